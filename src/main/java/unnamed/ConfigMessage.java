package unnamed;

import java.io.IOException;

/**
 * Message with 76 fields, each with a presence bit. Fields 1 to 3 are ints, 4 to 75 are strings,
 * and 76 is a boolean. Field n sets bit n-1 of bitField0 for n up to 32, bit n-33 of bitField1 for
 * 33 to 64, and bit n-65 of bitField2 for 65 to 76. For example, field 20 (tag) is bit 1 << 19 =
 * 524288 of bitField0, and field 76 is bit 1 << 11 = 2048 of bitField2.
 */
public final class ConfigMessage extends adw implements ConfigMessageOrBuilder {
   /**
    * Public and not final. It is set once in the static block, and e() returns whatever it holds
    * at call time.
    */
   public static afd PARSER;
   /**
    * Built by the no-init constructor and then given defaults in the static block. Both
    * newBuilderForType-style lookups and getDefaultInstance return this one object.
    */
   private static final ConfigMessage DEFAULT_INSTANCE;
   /**
    * Holds -1 until x() first runs, then 1.
    */
   private byte memoizedIsInitialized;
   /**
    * Holds -1 until y() first runs, then the cached total. It is never reset within this class.
    */
   private int memoizedSerializedSize;
   private final agb unknownFields;
   /**
    * Bits for fields 1 to 32. Bit 31 belongs to field 32 (region).
    */
   int bitField0;
   int version;
   /**
    * Field 2 (tag 16). It is read through hasRevision and getRevision, not through a method named
    * after lng.
    */
   int lng;
   int priority;
   /**
    * Field 4 (tag 34), read through getName and getNameBytes.
    */
   Object nameField;
   Object title;
   Object author;
   Object summary;
   Object description;
   Object caption;
   Object url;
   Object link;
   Object icon;
   Object color;
   Object banner;
   Object badge;
   Object note;
   Object tip;
   Object hint;
   Object label;
   Object tag;
   Object keyword;
   Object source;
   Object logo;
   Object extra;
   Object remark;
   Object brief;
   Object detail;
   Object image;
   Object thumb;
   Object video;
   Object audio;
   Object region;
   /**
    * Bits for fields 33 (subtitle) through 64 (fragment). Bit 31 belongs to fragment.
    */
   int bitField1;
   Object subtitle;
   Object website;
   Object email;
   Object phone;
   Object address;
   Object postcode;
   Object city;
   Object province;
   Object country;
   Object zone;
   Object group;
   Object role;
   Object level;
   Object rank;
   Object score;
   Object rating;
   Object reason;
   Object entry;
   Object option;
   Object mode;
   Object state;
   Object token;
   Object secret;
   Object salt;
   Object seed;
   Object key;
   Object scope;
   Object host;
   Object port;
   Object path;
   Object query;
   Object fragment;
   /**
    * Only the low 12 bits are used: fields 65 (alias) through 76 (nameBoolean).
    */
   int bitField2;
   Object alias;
   Object signature;
   Object origin;
   Object target;
   Object reference;
   Object resource;
   Object mime;
   Object encoding;
   Object charset;
   Object locale;
   Object timezone;
   /**
    * Field 76 (tag 608). It is exposed as hasEnabled and getEnabled.
    */
   boolean nameBoolean;

   @Override
   public void a(zm output) throws IOException {
      // Calling y() first caches the total size in memoizedSerializedSize. Through the bytes
      // getters, it also leaves every present string field in zi form before the writes below, so
      // they reuse the same zi objects.
      this.y();
      if((this.bitField0 & 1) == 1) {
         output.c(1, this.version);
      }

      if((this.bitField0 & 2) == 2) {
         output.c(2, this.lng);
      }

      if((this.bitField0 & 4) == 4) {
         output.c(3, this.priority);
      }

      if((this.bitField0 & 8) == 8) {
         output.a(4, this.getNameBytes());
      }

      if((this.bitField0 & 16) == 16) {
         output.a(5, this.getTitleBytes());
      }

      if((this.bitField0 & 32) == 32) {
         output.a(6, this.getAuthorBytes());
      }

      if((this.bitField0 & 64) == 64) {
         output.a(7, this.getSummaryBytes());
      }

      if((this.bitField0 & 128) == 128) {
         output.a(8, this.getDescriptionBytes());
      }

      if((this.bitField0 & 256) == 256) {
         output.a(9, this.getCaptionBytes());
      }

      if((this.bitField0 & 512) == 512) {
         output.a(10, this.getUrlBytes());
      }

      if((this.bitField0 & 1024) == 1024) {
         output.a(11, this.getLinkBytes());
      }

      if((this.bitField0 & 2048) == 2048) {
         output.a(12, this.getIconBytes());
      }

      if((this.bitField0 & 4096) == 4096) {
         output.a(13, this.getColorBytes());
      }

      if((this.bitField0 & 8192) == 8192) {
         output.a(14, this.getBannerBytes());
      }

      if((this.bitField0 & 16384) == 16384) {
         output.a(15, this.getBadgeBytes());
      }

      if((this.bitField0 & 32768) == 32768) {
         output.a(16, this.getNoteBytes());
      }

      if((this.bitField0 & 65536) == 65536) {
         output.a(17, this.getTipBytes());
      }

      if((this.bitField0 & 131072) == 131072) {
         output.a(18, this.getHintBytes());
      }

      if((this.bitField0 & 262144) == 262144) {
         output.a(19, this.getLabelBytes());
      }

      if((this.bitField0 & 524288) == 524288) {
         output.a(20, this.getTagBytes());
      }

      if((this.bitField0 & 1048576) == 1048576) {
         output.a(21, this.getKeywordBytes());
      }

      if((this.bitField0 & 2097152) == 2097152) {
         output.a(22, this.getSourceBytes());
      }

      if((this.bitField0 & 4194304) == 4194304) {
         output.a(23, this.getLogoBytes());
      }

      if((this.bitField0 & 8388608) == 8388608) {
         output.a(24, this.getExtraBytes());
      }

      if((this.bitField0 & 16777216) == 16777216) {
         output.a(25, this.getRemarkBytes());
      }

      if((this.bitField0 & 33554432) == 33554432) {
         output.a(26, this.getBriefBytes());
      }

      if((this.bitField0 & 67108864) == 67108864) {
         output.a(27, this.getDetailBytes());
      }

      if((this.bitField0 & 134217728) == 134217728) {
         output.a(28, this.getImageBytes());
      }

      if((this.bitField0 & 268435456) == 268435456) {
         output.a(29, this.getThumbBytes());
      }

      if((this.bitField0 & 536870912) == 536870912) {
         output.a(30, this.getVideoBytes());
      }

      if((this.bitField0 & 1073741824) == 1073741824) {
         output.a(31, this.getAudioBytes());
      }

      // Field 32 occupies bit 31, the sign bit, so the mask is Integer.MIN_VALUE and the masked
      // value is negative. Comparing for equality works here, whereas a "> 0" test on the masked
      // value would never see this field.
      if((this.bitField0 & Integer.MIN_VALUE) == Integer.MIN_VALUE) {
         output.a(32, this.getRegionBytes());
      }

      if((this.bitField1 & 1) == 1) {
         output.a(33, this.getSubtitleBytes());
      }

      if((this.bitField1 & 2) == 2) {
         output.a(34, this.getWebsiteBytes());
      }

      if((this.bitField1 & 4) == 4) {
         output.a(35, this.getEmailBytes());
      }

      if((this.bitField1 & 8) == 8) {
         output.a(36, this.getPhoneBytes());
      }

      if((this.bitField1 & 16) == 16) {
         output.a(37, this.getAddressBytes());
      }

      if((this.bitField1 & 32) == 32) {
         output.a(38, this.getPostcodeBytes());
      }

      if((this.bitField1 & 64) == 64) {
         output.a(39, this.getCityBytes());
      }

      if((this.bitField1 & 128) == 128) {
         output.a(40, this.getProvinceBytes());
      }

      if((this.bitField1 & 256) == 256) {
         output.a(41, this.getCountryBytes());
      }

      if((this.bitField1 & 512) == 512) {
         output.a(42, this.getZoneBytes());
      }

      if((this.bitField1 & 1024) == 1024) {
         output.a(43, this.getGroupBytes());
      }

      if((this.bitField1 & 2048) == 2048) {
         output.a(44, this.getRoleBytes());
      }

      if((this.bitField1 & 4096) == 4096) {
         output.a(45, this.getLevelBytes());
      }

      if((this.bitField1 & 8192) == 8192) {
         output.a(46, this.getRankBytes());
      }

      if((this.bitField1 & 16384) == 16384) {
         output.a(47, this.getScoreBytes());
      }

      if((this.bitField1 & 32768) == 32768) {
         output.a(48, this.getRatingBytes());
      }

      if((this.bitField1 & 65536) == 65536) {
         output.a(49, this.getReasonBytes());
      }

      if((this.bitField1 & 131072) == 131072) {
         output.a(50, this.getEntryBytes());
      }

      if((this.bitField1 & 262144) == 262144) {
         output.a(51, this.getOptionBytes());
      }

      if((this.bitField1 & 524288) == 524288) {
         output.a(52, this.getModeBytes());
      }

      if((this.bitField1 & 1048576) == 1048576) {
         output.a(53, this.getStateBytes());
      }

      if((this.bitField1 & 2097152) == 2097152) {
         output.a(54, this.getTokenBytes());
      }

      if((this.bitField1 & 4194304) == 4194304) {
         output.a(55, this.getSecretBytes());
      }

      if((this.bitField1 & 8388608) == 8388608) {
         output.a(56, this.getSaltBytes());
      }

      if((this.bitField1 & 16777216) == 16777216) {
         output.a(57, this.getSeedBytes());
      }

      if((this.bitField1 & 33554432) == 33554432) {
         output.a(58, this.getKeyBytes());
      }

      if((this.bitField1 & 67108864) == 67108864) {
         output.a(59, this.getScopeBytes());
      }

      if((this.bitField1 & 134217728) == 134217728) {
         output.a(60, this.getHostBytes());
      }

      if((this.bitField1 & 268435456) == 268435456) {
         output.a(61, this.getPortBytes());
      }

      if((this.bitField1 & 536870912) == 536870912) {
         output.a(62, this.getPathBytes());
      }

      if((this.bitField1 & 1073741824) == 1073741824) {
         output.a(63, this.getQueryBytes());
      }

      // Field 64 is the sign bit of bitField1 and uses the same equality test as field 32.
      if((this.bitField1 & Integer.MIN_VALUE) == Integer.MIN_VALUE) {
         output.a(64, this.getFragmentBytes());
      }

      if((this.bitField2 & 1) == 1) {
         output.a(65, this.getAliasBytes());
      }

      if((this.bitField2 & 2) == 2) {
         output.a(66, this.getSignatureBytes());
      }

      if((this.bitField2 & 4) == 4) {
         output.a(67, this.getOriginBytes());
      }

      if((this.bitField2 & 8) == 8) {
         output.a(68, this.getTargetBytes());
      }

      if((this.bitField2 & 16) == 16) {
         output.a(69, this.getReferenceBytes());
      }

      if((this.bitField2 & 32) == 32) {
         output.a(70, this.getResourceBytes());
      }

      if((this.bitField2 & 64) == 64) {
         output.a(71, this.getMimeBytes());
      }

      if((this.bitField2 & 128) == 128) {
         output.a(72, this.getEncodingBytes());
      }

      if((this.bitField2 & 256) == 256) {
         output.a(73, this.getCharsetBytes());
      }

      if((this.bitField2 & 512) == 512) {
         output.a(74, this.getLocaleBytes());
      }

      if((this.bitField2 & 1024) == 1024) {
         output.a(75, this.getTimezoneBytes());
      }

      // Field 76 is written from the boolean itself rather than from bytes. It is the only field
      // after field 3 that is not a string.
      if((this.bitField2 & 2048) == 2048) {
         output.a(76, this.nameBoolean);
      }

      // Unknown fields come after every known field. When unknown tags were interleaved with known
      // ones in the input, the written order therefore differs from the input order.
      this.c().a(output);
   }

   public boolean hasAlias() {
      // Field 65, the first one held in bitField2, at bit 0.
      return (this.bitField2 & 1) == 1;
   }

   public zi getAliasBytes() {
      Object alias = this.alias;
      zi bytes;
      if(alias instanceof String) {
         bytes = zi.a((String)alias);
         this.alias = bytes;
      } else {
         bytes = (zi)alias;
      }

      return bytes;
   }

   /**
    * Tests bit 2048 = 1 << 11 of bitField2, which is field 76 (nameBoolean).
    */
   public boolean hasEnabled() {
      return (this.bitField2 & 2048) == 2048;
   }

   public ConfigMessage getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   public boolean hasSignature() {
      return (this.bitField2 & 2) == 2;
   }

   /**
    * The decoded text is stored back only when bytes.f() is true. Otherwise the zi stays in the
    * field and every call decodes it again.
    */
   public String getSignature() {
      Object signature = this.signature;
      if(signature instanceof String) {
         return (String)signature;
      } else {
         zi bytes = (zi)signature;
         String string = bytes.e();
         if(bytes.f()) {
            this.signature = string;
         }

         return string;
      }
   }

   public zi getSignatureBytes() {
      Object signature = this.signature;
      zi bytes;
      if(signature instanceof String) {
         bytes = zi.a((String)signature);
         this.signature = bytes;
      } else {
         bytes = (zi)signature;
      }

      return bytes;
   }

   public boolean hasOrigin() {
      return (this.bitField2 & 4) == 4;
   }

   public String getOrigin() {
      Object origin = this.origin;
      if(origin instanceof String) {
         return (String)origin;
      } else {
         zi bytes = (zi)origin;
         String string = bytes.e();
         if(bytes.f()) {
            this.origin = string;
         }

         return string;
      }
   }

   public zi getOriginBytes() {
      Object origin = this.origin;
      zi bytes;
      if(origin instanceof String) {
         bytes = zi.a((String)origin);
         this.origin = bytes;
      } else {
         bytes = (zi)origin;
      }

      return bytes;
   }

   public boolean hasTarget() {
      return (this.bitField2 & 8) == 8;
   }

   public zi getTargetBytes() {
      Object target = this.target;
      zi bytes;
      if(target instanceof String) {
         bytes = zi.a((String)target);
         this.target = bytes;
      } else {
         bytes = (zi)target;
      }

      return bytes;
   }

   public boolean hasReference() {
      return (this.bitField2 & 16) == 16;
   }

   public String getReference() {
      Object reference = this.reference;
      if(reference instanceof String) {
         return (String)reference;
      } else {
         zi bytes = (zi)reference;
         String string = bytes.e();
         if(bytes.f()) {
            this.reference = string;
         }

         return string;
      }
   }

   public zi getReferenceBytes() {
      Object reference = this.reference;
      zi bytes;
      if(reference instanceof String) {
         bytes = zi.a((String)reference);
         this.reference = bytes;
      } else {
         bytes = (zi)reference;
      }

      return bytes;
   }

   public boolean hasResource() {
      return (this.bitField2 & 32) == 32;
   }

   public zi getResourceBytes() {
      Object resource = this.resource;
      zi bytes;
      if(resource instanceof String) {
         bytes = zi.a((String)resource);
         this.resource = bytes;
      } else {
         bytes = (zi)resource;
      }

      return bytes;
   }

   public boolean hasMime() {
      return (this.bitField2 & 64) == 64;
   }

   public String getMime() {
      Object mime = this.mime;
      if(mime instanceof String) {
         return (String)mime;
      } else {
         zi bytes = (zi)mime;
         String string = bytes.e();
         if(bytes.f()) {
            this.mime = string;
         }

         return string;
      }
   }

   public zi getMimeBytes() {
      Object mime = this.mime;
      zi bytes;
      if(mime instanceof String) {
         bytes = zi.a((String)mime);
         this.mime = bytes;
      } else {
         bytes = (zi)mime;
      }

      return bytes;
   }

   public boolean hasEncoding() {
      return (this.bitField2 & 128) == 128;
   }

   public zi getEncodingBytes() {
      Object encoding = this.encoding;
      zi bytes;
      if(encoding instanceof String) {
         bytes = zi.a((String)encoding);
         this.encoding = bytes;
      } else {
         bytes = (zi)encoding;
      }

      return bytes;
   }

   public boolean hasCharset() {
      return (this.bitField2 & 256) == 256;
   }

   public zi getCharsetBytes() {
      Object charset = this.charset;
      zi bytes;
      if(charset instanceof String) {
         bytes = zi.a((String)charset);
         this.charset = bytes;
      } else {
         bytes = (zi)charset;
      }

      return bytes;
   }

   public boolean hasLocale() {
      return (this.bitField2 & 512) == 512;
   }

   public zi getLocaleBytes() {
      Object locale = this.locale;
      zi bytes;
      if(locale instanceof String) {
         bytes = zi.a((String)locale);
         this.locale = bytes;
      } else {
         bytes = (zi)locale;
      }

      return bytes;
   }

   public boolean hasTimezone() {
      return (this.bitField2 & 1024) == 1024;
   }

   public zi getTimezoneBytes() {
      Object timezone = this.timezone;
      zi bytes;
      if(timezone instanceof String) {
         bytes = zi.a((String)timezone);
         this.timezone = bytes;
      } else {
         bytes = (zi)timezone;
      }

      return bytes;
   }

   @Override
   protected aee b_() {
      // Passes this class and GameItemBuilder to the table. Renaming either class means changing
      // this pairing as well.
      return ConfigProto.configMessageFieldAccessorTable.a(ConfigMessage.class, GameItemBuilder.class);
   }

   @Override
   public final agb c() {
      // Returns the object set by whichever constructor ran. The field is final, so it is never
      // replaced afterwards.
      return this.unknownFields;
   }

   /**
    * Returns nameBoolean, which stays false when field 76 is absent.
    */
   public boolean getEnabled() {
      return this.nameBoolean;
   }

   /**
    * Returns a fresh empty builder, unrelated to this instance's values.
    */
   public GameItemBuilder newBuilderForType() {
      return newBuilder();
   }

   /**
    * Seeds a new builder with this message through newBuilder(this).
    */
   public GameItemBuilder toBuilder() {
      return newBuilder(this);
   }

   // Overrides with the wider return types of the base interfaces.
   @Override
   public afa C() {
      return this.toBuilder();
   }

   @Override
   public aey D() {
      return this.toBuilder();
   }

   @Override
   public aex E() {
      return this.getDefaultInstanceForType();
   }

   @Override
   public aey F() {
      return this.newBuilderForType();
   }

   @Override
   public afd e() {
      return PARSER;
   }

   public boolean hasVersion() {
      return (this.bitField0 & 1) == 1;
   }

   public int getVersion() {
      return this.version;
   }

   /**
    * Bit 2 of bitField0 is field 2, stored in lng.
    */
   public boolean hasRevision() {
      return (this.bitField0 & 2) == 2;
   }

   /**
    * Returns lng, which stays 0 when field 2 is absent.
    */
   public int getRevision() {
      return this.lng;
   }

   public boolean hasPriority() {
      return (this.bitField0 & 4) == 4;
   }

   public int getPriority() {
      return this.priority;
   }

   @Override
   public final boolean x() {
      byte initialized = this.memoizedIsInitialized;
      if(initialized != -1) {
         return initialized == 1;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public int y() {
      int size = this.memoizedSerializedSize;
      if(size != -1) {
         return size;
      } else {
         size = 0;
         if((this.bitField0 & 1) == 1) {
            size += zm.g(1, this.version);
         }

         if((this.bitField0 & 2) == 2) {
            size += zm.g(2, this.lng);
         }

         if((this.bitField0 & 4) == 4) {
            size += zm.g(3, this.priority);
         }

         if((this.bitField0 & 8) == 8) {
            size += zm.c(4, this.getNameBytes());
         }

         if((this.bitField0 & 16) == 16) {
            size += zm.c(5, this.getTitleBytes());
         }

         if((this.bitField0 & 32) == 32) {
            size += zm.c(6, this.getAuthorBytes());
         }

         if((this.bitField0 & 64) == 64) {
            size += zm.c(7, this.getSummaryBytes());
         }

         if((this.bitField0 & 128) == 128) {
            size += zm.c(8, this.getDescriptionBytes());
         }

         if((this.bitField0 & 256) == 256) {
            size += zm.c(9, this.getCaptionBytes());
         }

         if((this.bitField0 & 512) == 512) {
            size += zm.c(10, this.getUrlBytes());
         }

         if((this.bitField0 & 1024) == 1024) {
            size += zm.c(11, this.getLinkBytes());
         }

         if((this.bitField0 & 2048) == 2048) {
            size += zm.c(12, this.getIconBytes());
         }

         if((this.bitField0 & 4096) == 4096) {
            size += zm.c(13, this.getColorBytes());
         }

         if((this.bitField0 & 8192) == 8192) {
            size += zm.c(14, this.getBannerBytes());
         }

         if((this.bitField0 & 16384) == 16384) {
            size += zm.c(15, this.getBadgeBytes());
         }

         if((this.bitField0 & 32768) == 32768) {
            size += zm.c(16, this.getNoteBytes());
         }

         if((this.bitField0 & 65536) == 65536) {
            size += zm.c(17, this.getTipBytes());
         }

         if((this.bitField0 & 131072) == 131072) {
            size += zm.c(18, this.getHintBytes());
         }

         if((this.bitField0 & 262144) == 262144) {
            size += zm.c(19, this.getLabelBytes());
         }

         if((this.bitField0 & 524288) == 524288) {
            size += zm.c(20, this.getTagBytes());
         }

         if((this.bitField0 & 1048576) == 1048576) {
            size += zm.c(21, this.getKeywordBytes());
         }

         if((this.bitField0 & 2097152) == 2097152) {
            size += zm.c(22, this.getSourceBytes());
         }

         if((this.bitField0 & 4194304) == 4194304) {
            size += zm.c(23, this.getLogoBytes());
         }

         if((this.bitField0 & 8388608) == 8388608) {
            size += zm.c(24, this.getExtraBytes());
         }

         if((this.bitField0 & 16777216) == 16777216) {
            size += zm.c(25, this.getRemarkBytes());
         }

         if((this.bitField0 & 33554432) == 33554432) {
            size += zm.c(26, this.getBriefBytes());
         }

         if((this.bitField0 & 67108864) == 67108864) {
            size += zm.c(27, this.getDetailBytes());
         }

         if((this.bitField0 & 134217728) == 134217728) {
            size += zm.c(28, this.getImageBytes());
         }

         if((this.bitField0 & 268435456) == 268435456) {
            size += zm.c(29, this.getThumbBytes());
         }

         if((this.bitField0 & 536870912) == 536870912) {
            size += zm.c(30, this.getVideoBytes());
         }

         if((this.bitField0 & 1073741824) == 1073741824) {
            size += zm.c(31, this.getAudioBytes());
         }

         if((this.bitField0 & Integer.MIN_VALUE) == Integer.MIN_VALUE) {
            size += zm.c(32, this.getRegionBytes());
         }

         if((this.bitField1 & 1) == 1) {
            size += zm.c(33, this.getSubtitleBytes());
         }

         if((this.bitField1 & 2) == 2) {
            size += zm.c(34, this.getWebsiteBytes());
         }

         if((this.bitField1 & 4) == 4) {
            size += zm.c(35, this.getEmailBytes());
         }

         if((this.bitField1 & 8) == 8) {
            size += zm.c(36, this.getPhoneBytes());
         }

         if((this.bitField1 & 16) == 16) {
            size += zm.c(37, this.getAddressBytes());
         }

         if((this.bitField1 & 32) == 32) {
            size += zm.c(38, this.getPostcodeBytes());
         }

         if((this.bitField1 & 64) == 64) {
            size += zm.c(39, this.getCityBytes());
         }

         if((this.bitField1 & 128) == 128) {
            size += zm.c(40, this.getProvinceBytes());
         }

         if((this.bitField1 & 256) == 256) {
            size += zm.c(41, this.getCountryBytes());
         }

         if((this.bitField1 & 512) == 512) {
            size += zm.c(42, this.getZoneBytes());
         }

         if((this.bitField1 & 1024) == 1024) {
            size += zm.c(43, this.getGroupBytes());
         }

         if((this.bitField1 & 2048) == 2048) {
            size += zm.c(44, this.getRoleBytes());
         }

         if((this.bitField1 & 4096) == 4096) {
            size += zm.c(45, this.getLevelBytes());
         }

         if((this.bitField1 & 8192) == 8192) {
            size += zm.c(46, this.getRankBytes());
         }

         if((this.bitField1 & 16384) == 16384) {
            size += zm.c(47, this.getScoreBytes());
         }

         if((this.bitField1 & 32768) == 32768) {
            size += zm.c(48, this.getRatingBytes());
         }

         if((this.bitField1 & 65536) == 65536) {
            size += zm.c(49, this.getReasonBytes());
         }

         if((this.bitField1 & 131072) == 131072) {
            size += zm.c(50, this.getEntryBytes());
         }

         if((this.bitField1 & 262144) == 262144) {
            size += zm.c(51, this.getOptionBytes());
         }

         if((this.bitField1 & 524288) == 524288) {
            size += zm.c(52, this.getModeBytes());
         }

         if((this.bitField1 & 1048576) == 1048576) {
            size += zm.c(53, this.getStateBytes());
         }

         if((this.bitField1 & 2097152) == 2097152) {
            size += zm.c(54, this.getTokenBytes());
         }

         if((this.bitField1 & 4194304) == 4194304) {
            size += zm.c(55, this.getSecretBytes());
         }

         if((this.bitField1 & 8388608) == 8388608) {
            size += zm.c(56, this.getSaltBytes());
         }

         if((this.bitField1 & 16777216) == 16777216) {
            size += zm.c(57, this.getSeedBytes());
         }

         if((this.bitField1 & 33554432) == 33554432) {
            size += zm.c(58, this.getKeyBytes());
         }

         if((this.bitField1 & 67108864) == 67108864) {
            size += zm.c(59, this.getScopeBytes());
         }

         if((this.bitField1 & 134217728) == 134217728) {
            size += zm.c(60, this.getHostBytes());
         }

         if((this.bitField1 & 268435456) == 268435456) {
            size += zm.c(61, this.getPortBytes());
         }

         if((this.bitField1 & 536870912) == 536870912) {
            size += zm.c(62, this.getPathBytes());
         }

         if((this.bitField1 & 1073741824) == 1073741824) {
            size += zm.c(63, this.getQueryBytes());
         }

         if((this.bitField1 & Integer.MIN_VALUE) == Integer.MIN_VALUE) {
            size += zm.c(64, this.getFragmentBytes());
         }

         if((this.bitField2 & 1) == 1) {
            size += zm.c(65, this.getAliasBytes());
         }

         if((this.bitField2 & 2) == 2) {
            size += zm.c(66, this.getSignatureBytes());
         }

         if((this.bitField2 & 4) == 4) {
            size += zm.c(67, this.getOriginBytes());
         }

         if((this.bitField2 & 8) == 8) {
            size += zm.c(68, this.getTargetBytes());
         }

         if((this.bitField2 & 16) == 16) {
            size += zm.c(69, this.getReferenceBytes());
         }

         if((this.bitField2 & 32) == 32) {
            size += zm.c(70, this.getResourceBytes());
         }

         if((this.bitField2 & 64) == 64) {
            size += zm.c(71, this.getMimeBytes());
         }

         if((this.bitField2 & 128) == 128) {
            size += zm.c(72, this.getEncodingBytes());
         }

         if((this.bitField2 & 256) == 256) {
            size += zm.c(73, this.getCharsetBytes());
         }

         if((this.bitField2 & 512) == 512) {
            size += zm.c(74, this.getLocaleBytes());
         }

         if((this.bitField2 & 1024) == 1024) {
            size += zm.c(75, this.getTimezoneBytes());
         }

         if((this.bitField2 & 2048) == 2048) {
            size += zm.b(76, this.nameBoolean);
         }

         // Unknown fields are counted too, matching the final step of a().
         size += this.c().y();
         // Only -1 means "not computed". A message with no present fields and no unknown fields
         // caches its total like any other, so it is not recomputed.
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   /**
    * Reads tags until tag 0 arrives or until the unknown-field handler returns false. Every listed
    * field both sets its presence bit and stores its value.
    */
   private ConfigMessage(zl input, adt extensionRegistry) throws aep {
      // Both memo markers start at -1 ("not computed") before parsing. That way a partly built
      // instance handed to an exception carries no cached size or init state.
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      // Defaults are set before any tag is read, so absent fields read as 0, "" or false, never
      // null. With a null string field, the String getter would cast null to zi and throw
      // NullPointerException at bytes.e().
      this.initFields();
      agc unknownFieldsBuilder = agb.a();

      try {
         boolean done = false;

         while(!done) {
            // Each tag is the field number shifted left by three, plus the wire type.
            int tag = input.a();
            // Examples: 8 = (1 << 3) | 0 is field 1 as a varint. 34 = (4 << 3) | 2 is field 4,
            // length-delimited. 258 = (32 << 3) | 2 is field 32. 608 = (76 << 3) | 0 is field 76
            // as a varint.
            switch(tag) {
            // Tag 0 ends the loop. Field numbers start at 1, so no real field produces this tag.
            case 0:
               done = true;
               break;
            case 8:
               // When the same field appears more than once, the bit simply stays set and the last
               // value read replaces earlier ones.
               this.bitField0 |= 1;
               this.version = input.m();
               break;
            case 16:
               this.bitField0 |= 2;
               this.lng = input.m();
               break;
            case 24:
               this.bitField0 |= 4;
               this.priority = input.m();
               break;
            case 34:
               this.bitField0 |= 8;
               // The value from input.l() is stored as returned, with no decoding here. The String
               // getters later treat any non-String value in this slot as zi and decode it on
               // demand.
               this.nameField = input.l();
               break;
            case 42:
               this.bitField0 |= 16;
               this.title = input.l();
               break;
            case 50:
               this.bitField0 |= 32;
               this.author = input.l();
               break;
            case 58:
               this.bitField0 |= 64;
               this.summary = input.l();
               break;
            case 66:
               this.bitField0 |= 128;
               this.description = input.l();
               break;
            case 74:
               this.bitField0 |= 256;
               this.caption = input.l();
               break;
            case 82:
               this.bitField0 |= 512;
               this.url = input.l();
               break;
            case 90:
               this.bitField0 |= 1024;
               this.link = input.l();
               break;
            case 98:
               this.bitField0 |= 2048;
               this.icon = input.l();
               break;
            case 106:
               this.bitField0 |= 4096;
               this.color = input.l();
               break;
            case 114:
               this.bitField0 |= 8192;
               this.banner = input.l();
               break;
            case 122:
               this.bitField0 |= 16384;
               this.badge = input.l();
               break;
            case 130:
               this.bitField0 |= 32768;
               this.note = input.l();
               break;
            case 138:
               this.bitField0 |= 65536;
               this.tip = input.l();
               break;
            case 146:
               this.bitField0 |= 131072;
               this.hint = input.l();
               break;
            case 154:
               this.bitField0 |= 262144;
               this.label = input.l();
               break;
            case 162:
               this.bitField0 |= 524288;
               this.tag = input.l();
               break;
            case 170:
               this.bitField0 |= 1048576;
               this.keyword = input.l();
               break;
            case 178:
               this.bitField0 |= 2097152;
               this.source = input.l();
               break;
            case 186:
               this.bitField0 |= 4194304;
               this.logo = input.l();
               break;
            case 194:
               this.bitField0 |= 8388608;
               this.extra = input.l();
               break;
            case 202:
               this.bitField0 |= 16777216;
               this.remark = input.l();
               break;
            case 210:
               this.bitField0 |= 33554432;
               this.brief = input.l();
               break;
            case 218:
               this.bitField0 |= 67108864;
               this.detail = input.l();
               break;
            case 226:
               this.bitField0 |= 134217728;
               this.image = input.l();
               break;
            case 234:
               this.bitField0 |= 268435456;
               this.thumb = input.l();
               break;
            case 242:
               this.bitField0 |= 536870912;
               this.video = input.l();
               break;
            case 250:
               this.bitField0 |= 1073741824;
               this.audio = input.l();
               break;
            case 258:
               // Field 32 sets the sign bit of bitField0, so bitField0 turns negative once region
               // is present.
               this.bitField0 |= Integer.MIN_VALUE;
               this.region = input.l();
               break;
            case 266:
               this.bitField1 |= 1;
               this.subtitle = input.l();
               break;
            case 274:
               this.bitField1 |= 2;
               this.website = input.l();
               break;
            case 282:
               this.bitField1 |= 4;
               this.email = input.l();
               break;
            case 290:
               this.bitField1 |= 8;
               this.phone = input.l();
               break;
            case 298:
               this.bitField1 |= 16;
               this.address = input.l();
               break;
            case 306:
               this.bitField1 |= 32;
               this.postcode = input.l();
               break;
            case 314:
               this.bitField1 |= 64;
               this.city = input.l();
               break;
            case 322:
               this.bitField1 |= 128;
               this.province = input.l();
               break;
            case 330:
               this.bitField1 |= 256;
               this.country = input.l();
               break;
            case 338:
               this.bitField1 |= 512;
               this.zone = input.l();
               break;
            case 346:
               this.bitField1 |= 1024;
               this.group = input.l();
               break;
            case 354:
               this.bitField1 |= 2048;
               this.role = input.l();
               break;
            case 362:
               this.bitField1 |= 4096;
               this.level = input.l();
               break;
            case 370:
               this.bitField1 |= 8192;
               this.rank = input.l();
               break;
            case 378:
               this.bitField1 |= 16384;
               this.score = input.l();
               break;
            case 386:
               this.bitField1 |= 32768;
               this.rating = input.l();
               break;
            case 394:
               this.bitField1 |= 65536;
               this.reason = input.l();
               break;
            case 402:
               this.bitField1 |= 131072;
               this.entry = input.l();
               break;
            case 410:
               this.bitField1 |= 262144;
               this.option = input.l();
               break;
            case 418:
               this.bitField1 |= 524288;
               this.mode = input.l();
               break;
            case 426:
               this.bitField1 |= 1048576;
               this.state = input.l();
               break;
            case 434:
               this.bitField1 |= 2097152;
               this.token = input.l();
               break;
            case 442:
               this.bitField1 |= 4194304;
               this.secret = input.l();
               break;
            case 450:
               this.bitField1 |= 8388608;
               this.salt = input.l();
               break;
            case 458:
               this.bitField1 |= 16777216;
               this.seed = input.l();
               break;
            case 466:
               this.bitField1 |= 33554432;
               this.key = input.l();
               break;
            case 474:
               this.bitField1 |= 67108864;
               this.scope = input.l();
               break;
            case 482:
               this.bitField1 |= 134217728;
               this.host = input.l();
               break;
            case 490:
               this.bitField1 |= 268435456;
               this.port = input.l();
               break;
            case 498:
               this.bitField1 |= 536870912;
               this.path = input.l();
               break;
            case 506:
               this.bitField1 |= 1073741824;
               this.query = input.l();
               break;
            case 514:
               // Field 64 likewise sets the sign bit of bitField1.
               this.bitField1 |= Integer.MIN_VALUE;
               this.fragment = input.l();
               break;
            case 522:
               this.bitField2 |= 1;
               this.alias = input.l();
               break;
            case 530:
               this.bitField2 |= 2;
               this.signature = input.l();
               break;
            case 538:
               this.bitField2 |= 4;
               this.origin = input.l();
               break;
            case 546:
               this.bitField2 |= 8;
               this.target = input.l();
               break;
            case 554:
               this.bitField2 |= 16;
               this.reference = input.l();
               break;
            case 562:
               this.bitField2 |= 32;
               this.resource = input.l();
               break;
            case 570:
               this.bitField2 |= 64;
               this.mime = input.l();
               break;
            case 578:
               this.bitField2 |= 128;
               this.encoding = input.l();
               break;
            case 586:
               this.bitField2 |= 256;
               this.charset = input.l();
               break;
            case 594:
               this.bitField2 |= 512;
               this.locale = input.l();
               break;
            case 602:
               this.bitField2 |= 1024;
               this.timezone = input.l();
               break;
            // 608 = 76 * 8 + 0, so field 76 arrives with wire type 0 and is read with input.j()
            // into nameBoolean.
            case 608:
               this.bitField2 |= 2048;
               this.nameBoolean = input.j();
               break;
            // Any tag not listed above goes to a() with the unknown-fields builder. That includes
            // a known field number arriving with another wire type, for example 10 = (1 << 3) | 2
            // for field 1 as length-delimited. When a() returns false, parsing stops and the
            // remaining input is left unread.
            default:
               if(!this.a(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                  done = true;
               }
               break;
            }
         }
      } catch (aep e) {
         // Read errors of type aep are passed through a(this) and rethrown, so the partly filled
         // message travels with the exception.
         throw e.a(this);
      } catch (IOException e) {
         // Any other IOException becomes a new aep built from its message text only, then goes
         // through the same a(this) step.
         throw (new aep(e.getMessage())).a(this);
      } finally {
         // The finally block runs whether parsing ends normally or by exception. So the final
         // unknownFields field is assigned on every path, holding whatever unknown tags were
         // collected before any error, and cO() is always called after it.
         this.unknownFields = unknownFieldsBuilder.a();
         this.cO();
      }
   }

   /**
    * initFields is not called here. Only the memo markers and unknownFields are set in this
    * constructor, and the rest comes through super(builder).
    */
   private ConfigMessage(adx builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = builder.c();
   }

   /**
    * The flag is not read. Fields are left null and presence bits zero, so the static block calls
    * initFields right after using this constructor.
    */
   private ConfigMessage(boolean noInit) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = agb.b();
   }

   public static ConfigMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static GameItemBuilder newBuilder() {
      return GameItemBuilder.create();
   }

   public static GameItemBuilder newBuilder(ConfigMessage prototype) {
      // Starts from an empty builder and merges the prototype into it through mergeFrom.
      return newBuilder().mergeFrom(prototype);
   }

   /**
    * Assigns the value each absent field reads as. The presence bits are not touched, so these
    * defaults never make a field count as present.
    */
   private void initFields() {
      this.version = 0;
      this.lng = 0;
      this.priority = 0;
      this.nameField = "";
      this.title = "";
      this.author = "";
      this.summary = "";
      this.description = "";
      this.caption = "";
      this.url = "";
      this.link = "";
      this.icon = "";
      this.color = "";
      this.banner = "";
      this.badge = "";
      this.note = "";
      this.tip = "";
      this.hint = "";
      this.label = "";
      this.tag = "";
      this.keyword = "";
      this.source = "";
      this.logo = "";
      this.extra = "";
      this.remark = "";
      this.brief = "";
      this.detail = "";
      this.image = "";
      this.thumb = "";
      this.video = "";
      this.audio = "";
      this.region = "";
      this.subtitle = "";
      this.website = "";
      this.email = "";
      this.phone = "";
      this.address = "";
      this.postcode = "";
      this.city = "";
      this.province = "";
      this.country = "";
      this.zone = "";
      this.group = "";
      this.role = "";
      this.level = "";
      this.rank = "";
      this.score = "";
      this.rating = "";
      this.reason = "";
      this.entry = "";
      this.option = "";
      this.mode = "";
      this.state = "";
      this.token = "";
      this.secret = "";
      this.salt = "";
      this.seed = "";
      this.key = "";
      this.scope = "";
      this.host = "";
      this.port = "";
      this.path = "";
      this.query = "";
      this.fragment = "";
      this.alias = "";
      this.signature = "";
      this.origin = "";
      this.target = "";
      this.reference = "";
      this.resource = "";
      this.mime = "";
      this.encoding = "";
      this.charset = "";
      this.locale = "";
      this.timezone = "";
      this.nameBoolean = false;
   }

   // String fields hold either a String or raw zi bytes; valid decoded text replaces the bytes.
   public String getName() {
      Object name = this.nameField;
      if(name instanceof String) {
         return (String)name;
      } else {
         zi bytes = (zi)name;
         String string = bytes.e();
         if(bytes.f()) {
            this.nameField = string;
         }

         return string;
      }
   }

   public zi getNameBytes() {
      Object name = this.nameField;
      zi bytes;
      if(name instanceof String) {
         // The String is replaced by its zi form, and later calls return that same object. A later
         // String getter may switch it back, so the field alternates between forms while holding
         // the same text.
         bytes = zi.a((String)name);
         this.nameField = bytes;
      } else {
         bytes = (zi)name;
      }

      return bytes;
   }

   public boolean hasName() {
      return (this.bitField0 & 8) == 8;
   }

   public String getTitle() {
      Object title = this.title;
      if(title instanceof String) {
         return (String)title;
      } else {
         zi bytes = (zi)title;
         String string = bytes.e();
         if(bytes.f()) {
            this.title = string;
         }

         return string;
      }
   }

   public zi getTitleBytes() {
      Object title = this.title;
      zi bytes;
      if(title instanceof String) {
         bytes = zi.a((String)title);
         this.title = bytes;
      } else {
         bytes = (zi)title;
      }

      return bytes;
   }

   public boolean hasTitle() {
      return (this.bitField0 & 16) == 16;
   }

   public String getAuthor() {
      Object author = this.author;
      if(author instanceof String) {
         return (String)author;
      } else {
         zi bytes = (zi)author;
         String string = bytes.e();
         if(bytes.f()) {
            this.author = string;
         }

         return string;
      }
   }

   public zi getAuthorBytes() {
      Object author = this.author;
      zi bytes;
      if(author instanceof String) {
         bytes = zi.a((String)author);
         this.author = bytes;
      } else {
         bytes = (zi)author;
      }

      return bytes;
   }

   public boolean hasAuthor() {
      return (this.bitField0 & 32) == 32;
   }

   public String getSummary() {
      Object summary = this.summary;
      if(summary instanceof String) {
         return (String)summary;
      } else {
         zi bytes = (zi)summary;
         String string = bytes.e();
         if(bytes.f()) {
            this.summary = string;
         }

         return string;
      }
   }

   public zi getSummaryBytes() {
      Object summary = this.summary;
      zi bytes;
      if(summary instanceof String) {
         bytes = zi.a((String)summary);
         this.summary = bytes;
      } else {
         bytes = (zi)summary;
      }

      return bytes;
   }

   public boolean hasSummary() {
      return (this.bitField0 & 64) == 64;
   }

   public String getDescription() {
      Object description = this.description;
      if(description instanceof String) {
         return (String)description;
      } else {
         zi bytes = (zi)description;
         String string = bytes.e();
         if(bytes.f()) {
            this.description = string;
         }

         return string;
      }
   }

   public zi getDescriptionBytes() {
      Object description = this.description;
      zi bytes;
      if(description instanceof String) {
         bytes = zi.a((String)description);
         this.description = bytes;
      } else {
         bytes = (zi)description;
      }

      return bytes;
   }

   public boolean hasDescription() {
      return (this.bitField0 & 128) == 128;
   }

   public String getCaption() {
      Object caption = this.caption;
      if(caption instanceof String) {
         return (String)caption;
      } else {
         zi bytes = (zi)caption;
         String string = bytes.e();
         if(bytes.f()) {
            this.caption = string;
         }

         return string;
      }
   }

   public zi getCaptionBytes() {
      Object caption = this.caption;
      zi bytes;
      if(caption instanceof String) {
         bytes = zi.a((String)caption);
         this.caption = bytes;
      } else {
         bytes = (zi)caption;
      }

      return bytes;
   }

   public boolean hasCaption() {
      return (this.bitField0 & 256) == 256;
   }

   public boolean hasUrl() {
      return (this.bitField0 & 512) == 512;
   }

   public String getUrl() {
      Object url = this.url;
      if(url instanceof String) {
         return (String)url;
      } else {
         zi bytes = (zi)url;
         String string = bytes.e();
         if(bytes.f()) {
            this.url = string;
         }

         return string;
      }
   }

   public zi getUrlBytes() {
      Object url = this.url;
      zi bytes;
      if(url instanceof String) {
         bytes = zi.a((String)url);
         this.url = bytes;
      } else {
         bytes = (zi)url;
      }

      return bytes;
   }

   public boolean hasLink() {
      return (this.bitField0 & 1024) == 1024;
   }

   public String getLink() {
      Object link = this.link;
      if(link instanceof String) {
         return (String)link;
      } else {
         zi bytes = (zi)link;
         String string = bytes.e();
         if(bytes.f()) {
            this.link = string;
         }

         return string;
      }
   }

   public zi getLinkBytes() {
      Object link = this.link;
      zi bytes;
      if(link instanceof String) {
         bytes = zi.a((String)link);
         this.link = bytes;
      } else {
         bytes = (zi)link;
      }

      return bytes;
   }

   public boolean hasIcon() {
      return (this.bitField0 & 2048) == 2048;
   }

   public String getIcon() {
      Object icon = this.icon;
      if(icon instanceof String) {
         return (String)icon;
      } else {
         zi bytes = (zi)icon;
         String string = bytes.e();
         if(bytes.f()) {
            this.icon = string;
         }

         return string;
      }
   }

   public zi getIconBytes() {
      Object icon = this.icon;
      zi bytes;
      if(icon instanceof String) {
         bytes = zi.a((String)icon);
         this.icon = bytes;
      } else {
         bytes = (zi)icon;
      }

      return bytes;
   }

   public boolean hasColor() {
      return (this.bitField0 & 4096) == 4096;
   }

   public String getColor() {
      Object color = this.color;
      if(color instanceof String) {
         return (String)color;
      } else {
         zi bytes = (zi)color;
         String string = bytes.e();
         if(bytes.f()) {
            this.color = string;
         }

         return string;
      }
   }

   public zi getColorBytes() {
      Object color = this.color;
      zi bytes;
      if(color instanceof String) {
         bytes = zi.a((String)color);
         this.color = bytes;
      } else {
         bytes = (zi)color;
      }

      return bytes;
   }

   public boolean hasBanner() {
      return (this.bitField0 & 8192) == 8192;
   }

   public String getBanner() {
      Object banner = this.banner;
      if(banner instanceof String) {
         return (String)banner;
      } else {
         zi bytes = (zi)banner;
         String string = bytes.e();
         if(bytes.f()) {
            this.banner = string;
         }

         return string;
      }
   }

   public zi getBannerBytes() {
      Object banner = this.banner;
      zi bytes;
      if(banner instanceof String) {
         bytes = zi.a((String)banner);
         this.banner = bytes;
      } else {
         bytes = (zi)banner;
      }

      return bytes;
   }

   public boolean hasBadge() {
      return (this.bitField0 & 16384) == 16384;
   }

   public String getBadge() {
      Object badge = this.badge;
      if(badge instanceof String) {
         return (String)badge;
      } else {
         zi bytes = (zi)badge;
         String string = bytes.e();
         if(bytes.f()) {
            this.badge = string;
         }

         return string;
      }
   }

   public zi getBadgeBytes() {
      Object badge = this.badge;
      zi bytes;
      if(badge instanceof String) {
         bytes = zi.a((String)badge);
         this.badge = bytes;
      } else {
         bytes = (zi)badge;
      }

      return bytes;
   }

   public boolean hasNote() {
      return (this.bitField0 & 32768) == 32768;
   }

   public String getNote() {
      Object note = this.note;
      if(note instanceof String) {
         return (String)note;
      } else {
         zi bytes = (zi)note;
         String string = bytes.e();
         if(bytes.f()) {
            this.note = string;
         }

         return string;
      }
   }

   public zi getNoteBytes() {
      Object note = this.note;
      zi bytes;
      if(note instanceof String) {
         bytes = zi.a((String)note);
         this.note = bytes;
      } else {
         bytes = (zi)note;
      }

      return bytes;
   }

   public boolean hasTip() {
      return (this.bitField0 & 65536) == 65536;
   }

   public String getTip() {
      Object tip = this.tip;
      if(tip instanceof String) {
         return (String)tip;
      } else {
         zi bytes = (zi)tip;
         String string = bytes.e();
         if(bytes.f()) {
            this.tip = string;
         }

         return string;
      }
   }

   public zi getTipBytes() {
      Object tip = this.tip;
      zi bytes;
      if(tip instanceof String) {
         bytes = zi.a((String)tip);
         this.tip = bytes;
      } else {
         bytes = (zi)tip;
      }

      return bytes;
   }

   public boolean hasHint() {
      return (this.bitField0 & 131072) == 131072;
   }

   public String getHint() {
      Object hint = this.hint;
      if(hint instanceof String) {
         return (String)hint;
      } else {
         zi bytes = (zi)hint;
         String string = bytes.e();
         if(bytes.f()) {
            this.hint = string;
         }

         return string;
      }
   }

   public zi getHintBytes() {
      Object hint = this.hint;
      zi bytes;
      if(hint instanceof String) {
         bytes = zi.a((String)hint);
         this.hint = bytes;
      } else {
         bytes = (zi)hint;
      }

      return bytes;
   }

   public boolean hasLabel() {
      return (this.bitField0 & 262144) == 262144;
   }

   public String getLabel() {
      Object label = this.label;
      if(label instanceof String) {
         return (String)label;
      } else {
         zi bytes = (zi)label;
         String string = bytes.e();
         if(bytes.f()) {
            this.label = string;
         }

         return string;
      }
   }

   public zi getLabelBytes() {
      Object label = this.label;
      zi bytes;
      if(label instanceof String) {
         bytes = zi.a((String)label);
         this.label = bytes;
      } else {
         bytes = (zi)label;
      }

      return bytes;
   }

   public boolean hasTag() {
      return (this.bitField0 & 524288) == 524288;
   }

   public String getTag() {
      Object tag = this.tag;
      if(tag instanceof String) {
         return (String)tag;
      } else {
         zi bytes = (zi)tag;
         String string = bytes.e();
         if(bytes.f()) {
            this.tag = string;
         }

         return string;
      }
   }

   public zi getTagBytes() {
      Object tag = this.tag;
      zi bytes;
      if(tag instanceof String) {
         bytes = zi.a((String)tag);
         this.tag = bytes;
      } else {
         bytes = (zi)tag;
      }

      return bytes;
   }

   public boolean hasKeyword() {
      return (this.bitField0 & 1048576) == 1048576;
   }

   public String getKeyword() {
      Object keyword = this.keyword;
      if(keyword instanceof String) {
         return (String)keyword;
      } else {
         zi bytes = (zi)keyword;
         String string = bytes.e();
         if(bytes.f()) {
            this.keyword = string;
         }

         return string;
      }
   }

   public zi getKeywordBytes() {
      Object keyword = this.keyword;
      zi bytes;
      if(keyword instanceof String) {
         bytes = zi.a((String)keyword);
         this.keyword = bytes;
      } else {
         bytes = (zi)keyword;
      }

      return bytes;
   }

   public boolean hasSource() {
      return (this.bitField0 & 2097152) == 2097152;
   }

   public String getSource() {
      Object source = this.source;
      if(source instanceof String) {
         return (String)source;
      } else {
         zi bytes = (zi)source;
         String string = bytes.e();
         if(bytes.f()) {
            this.source = string;
         }

         return string;
      }
   }

   public zi getSourceBytes() {
      Object source = this.source;
      zi bytes;
      if(source instanceof String) {
         bytes = zi.a((String)source);
         this.source = bytes;
      } else {
         bytes = (zi)source;
      }

      return bytes;
   }

   public boolean hasLogo() {
      return (this.bitField0 & 4194304) == 4194304;
   }

   public String getLogo() {
      Object logo = this.logo;
      if(logo instanceof String) {
         return (String)logo;
      } else {
         zi bytes = (zi)logo;
         String string = bytes.e();
         if(bytes.f()) {
            this.logo = string;
         }

         return string;
      }
   }

   public zi getLogoBytes() {
      Object logo = this.logo;
      zi bytes;
      if(logo instanceof String) {
         bytes = zi.a((String)logo);
         this.logo = bytes;
      } else {
         bytes = (zi)logo;
      }

      return bytes;
   }

   public boolean hasExtra() {
      return (this.bitField0 & 8388608) == 8388608;
   }

   public String getExtra() {
      Object extra = this.extra;
      if(extra instanceof String) {
         return (String)extra;
      } else {
         zi bytes = (zi)extra;
         String string = bytes.e();
         if(bytes.f()) {
            this.extra = string;
         }

         return string;
      }
   }

   public zi getExtraBytes() {
      Object extra = this.extra;
      zi bytes;
      if(extra instanceof String) {
         bytes = zi.a((String)extra);
         this.extra = bytes;
      } else {
         bytes = (zi)extra;
      }

      return bytes;
   }

   public boolean hasRemark() {
      return (this.bitField0 & 16777216) == 16777216;
   }

   public String getRemark() {
      Object remark = this.remark;
      if(remark instanceof String) {
         return (String)remark;
      } else {
         zi bytes = (zi)remark;
         String string = bytes.e();
         if(bytes.f()) {
            this.remark = string;
         }

         return string;
      }
   }

   public zi getRemarkBytes() {
      Object remark = this.remark;
      zi bytes;
      if(remark instanceof String) {
         bytes = zi.a((String)remark);
         this.remark = bytes;
      } else {
         bytes = (zi)remark;
      }

      return bytes;
   }

   public boolean hasBrief() {
      return (this.bitField0 & 33554432) == 33554432;
   }

   public zi getBriefBytes() {
      Object brief = this.brief;
      zi bytes;
      if(brief instanceof String) {
         bytes = zi.a((String)brief);
         this.brief = bytes;
      } else {
         bytes = (zi)brief;
      }

      return bytes;
   }

   public boolean hasDetail() {
      return (this.bitField0 & 67108864) == 67108864;
   }

   public zi getDetailBytes() {
      Object detail = this.detail;
      zi bytes;
      if(detail instanceof String) {
         bytes = zi.a((String)detail);
         this.detail = bytes;
      } else {
         bytes = (zi)detail;
      }

      return bytes;
   }

   public boolean hasImage() {
      return (this.bitField0 & 134217728) == 134217728;
   }

   public zi getImageBytes() {
      Object image = this.image;
      zi bytes;
      if(image instanceof String) {
         bytes = zi.a((String)image);
         this.image = bytes;
      } else {
         bytes = (zi)image;
      }

      return bytes;
   }

   public boolean hasThumb() {
      return (this.bitField0 & 268435456) == 268435456;
   }

   public zi getThumbBytes() {
      Object thumb = this.thumb;
      zi bytes;
      if(thumb instanceof String) {
         bytes = zi.a((String)thumb);
         this.thumb = bytes;
      } else {
         bytes = (zi)thumb;
      }

      return bytes;
   }

   public boolean hasVideo() {
      return (this.bitField0 & 536870912) == 536870912;
   }

   public zi getVideoBytes() {
      Object video = this.video;
      zi bytes;
      if(video instanceof String) {
         bytes = zi.a((String)video);
         this.video = bytes;
      } else {
         bytes = (zi)video;
      }

      return bytes;
   }

   public boolean hasAudio() {
      return (this.bitField0 & 1073741824) == 1073741824;
   }

   public zi getAudioBytes() {
      Object audio = this.audio;
      zi bytes;
      if(audio instanceof String) {
         bytes = zi.a((String)audio);
         this.audio = bytes;
      } else {
         bytes = (zi)audio;
      }

      return bytes;
   }

   /**
    * Field 32 is the sign bit of bitField0, hence the comparison with Integer.MIN_VALUE.
    */
   public boolean hasRegion() {
      return (this.bitField0 & Integer.MIN_VALUE) == Integer.MIN_VALUE;
   }

   public zi getRegionBytes() {
      Object region = this.region;
      zi bytes;
      if(region instanceof String) {
         bytes = zi.a((String)region);
         this.region = bytes;
      } else {
         bytes = (zi)region;
      }

      return bytes;
   }

   /**
    * Field 33, the first one held in bitField1, at bit 0.
    */
   public boolean hasSubtitle() {
      return (this.bitField1 & 1) == 1;
   }

   public zi getSubtitleBytes() {
      Object subtitle = this.subtitle;
      zi bytes;
      if(subtitle instanceof String) {
         bytes = zi.a((String)subtitle);
         this.subtitle = bytes;
      } else {
         bytes = (zi)subtitle;
      }

      return bytes;
   }

   public boolean hasWebsite() {
      return (this.bitField1 & 2) == 2;
   }

   public zi getWebsiteBytes() {
      Object website = this.website;
      zi bytes;
      if(website instanceof String) {
         bytes = zi.a((String)website);
         this.website = bytes;
      } else {
         bytes = (zi)website;
      }

      return bytes;
   }

   public boolean hasEmail() {
      return (this.bitField1 & 4) == 4;
   }

   public zi getEmailBytes() {
      Object email = this.email;
      zi bytes;
      if(email instanceof String) {
         bytes = zi.a((String)email);
         this.email = bytes;
      } else {
         bytes = (zi)email;
      }

      return bytes;
   }

   public boolean hasPhone() {
      return (this.bitField1 & 8) == 8;
   }

   public zi getPhoneBytes() {
      Object phone = this.phone;
      zi bytes;
      if(phone instanceof String) {
         bytes = zi.a((String)phone);
         this.phone = bytes;
      } else {
         bytes = (zi)phone;
      }

      return bytes;
   }

   public boolean hasAddress() {
      return (this.bitField1 & 16) == 16;
   }

   public zi getAddressBytes() {
      Object address = this.address;
      zi bytes;
      if(address instanceof String) {
         bytes = zi.a((String)address);
         this.address = bytes;
      } else {
         bytes = (zi)address;
      }

      return bytes;
   }

   public boolean hasPostcode() {
      return (this.bitField1 & 32) == 32;
   }

   public zi getPostcodeBytes() {
      Object postcode = this.postcode;
      zi bytes;
      if(postcode instanceof String) {
         bytes = zi.a((String)postcode);
         this.postcode = bytes;
      } else {
         bytes = (zi)postcode;
      }

      return bytes;
   }

   public boolean hasCity() {
      return (this.bitField1 & 64) == 64;
   }

   public zi getCityBytes() {
      Object city = this.city;
      zi bytes;
      if(city instanceof String) {
         bytes = zi.a((String)city);
         this.city = bytes;
      } else {
         bytes = (zi)city;
      }

      return bytes;
   }

   public boolean hasProvince() {
      return (this.bitField1 & 128) == 128;
   }

   public zi getProvinceBytes() {
      Object province = this.province;
      zi bytes;
      if(province instanceof String) {
         bytes = zi.a((String)province);
         this.province = bytes;
      } else {
         bytes = (zi)province;
      }

      return bytes;
   }

   public boolean hasCountry() {
      return (this.bitField1 & 256) == 256;
   }

   public zi getCountryBytes() {
      Object country = this.country;
      zi bytes;
      if(country instanceof String) {
         bytes = zi.a((String)country);
         this.country = bytes;
      } else {
         bytes = (zi)country;
      }

      return bytes;
   }

   public boolean hasZone() {
      return (this.bitField1 & 512) == 512;
   }

   public zi getZoneBytes() {
      Object zone = this.zone;
      zi bytes;
      if(zone instanceof String) {
         bytes = zi.a((String)zone);
         this.zone = bytes;
      } else {
         bytes = (zi)zone;
      }

      return bytes;
   }

   public boolean hasGroup() {
      return (this.bitField1 & 1024) == 1024;
   }

   public zi getGroupBytes() {
      Object group = this.group;
      zi bytes;
      if(group instanceof String) {
         bytes = zi.a((String)group);
         this.group = bytes;
      } else {
         bytes = (zi)group;
      }

      return bytes;
   }

   public boolean hasRole() {
      return (this.bitField1 & 2048) == 2048;
   }

   public zi getRoleBytes() {
      Object role = this.role;
      zi bytes;
      if(role instanceof String) {
         bytes = zi.a((String)role);
         this.role = bytes;
      } else {
         bytes = (zi)role;
      }

      return bytes;
   }

   public boolean hasLevel() {
      return (this.bitField1 & 4096) == 4096;
   }

   public zi getLevelBytes() {
      Object level = this.level;
      zi bytes;
      if(level instanceof String) {
         bytes = zi.a((String)level);
         this.level = bytes;
      } else {
         bytes = (zi)level;
      }

      return bytes;
   }

   public boolean hasRank() {
      return (this.bitField1 & 8192) == 8192;
   }

   public zi getRankBytes() {
      Object rank = this.rank;
      zi bytes;
      if(rank instanceof String) {
         bytes = zi.a((String)rank);
         this.rank = bytes;
      } else {
         bytes = (zi)rank;
      }

      return bytes;
   }

   public boolean hasScore() {
      return (this.bitField1 & 16384) == 16384;
   }

   public zi getScoreBytes() {
      Object score = this.score;
      zi bytes;
      if(score instanceof String) {
         bytes = zi.a((String)score);
         this.score = bytes;
      } else {
         bytes = (zi)score;
      }

      return bytes;
   }

   public boolean hasRating() {
      return (this.bitField1 & 32768) == 32768;
   }

   public zi getRatingBytes() {
      Object rating = this.rating;
      zi bytes;
      if(rating instanceof String) {
         bytes = zi.a((String)rating);
         this.rating = bytes;
      } else {
         bytes = (zi)rating;
      }

      return bytes;
   }

   public boolean hasReason() {
      return (this.bitField1 & 65536) == 65536;
   }

   public zi getReasonBytes() {
      Object reason = this.reason;
      zi bytes;
      if(reason instanceof String) {
         bytes = zi.a((String)reason);
         this.reason = bytes;
      } else {
         bytes = (zi)reason;
      }

      return bytes;
   }

   public boolean hasEntry() {
      return (this.bitField1 & 131072) == 131072;
   }

   public zi getEntryBytes() {
      Object entry = this.entry;
      zi bytes;
      if(entry instanceof String) {
         bytes = zi.a((String)entry);
         this.entry = bytes;
      } else {
         bytes = (zi)entry;
      }

      return bytes;
   }

   public boolean hasOption() {
      return (this.bitField1 & 262144) == 262144;
   }

   public zi getOptionBytes() {
      Object option = this.option;
      zi bytes;
      if(option instanceof String) {
         bytes = zi.a((String)option);
         this.option = bytes;
      } else {
         bytes = (zi)option;
      }

      return bytes;
   }

   public boolean hasMode() {
      return (this.bitField1 & 524288) == 524288;
   }

   public zi getModeBytes() {
      Object mode = this.mode;
      zi bytes;
      if(mode instanceof String) {
         bytes = zi.a((String)mode);
         this.mode = bytes;
      } else {
         bytes = (zi)mode;
      }

      return bytes;
   }

   public boolean hasState() {
      return (this.bitField1 & 1048576) == 1048576;
   }

   public zi getStateBytes() {
      Object state = this.state;
      zi bytes;
      if(state instanceof String) {
         bytes = zi.a((String)state);
         this.state = bytes;
      } else {
         bytes = (zi)state;
      }

      return bytes;
   }

   public boolean hasToken() {
      return (this.bitField1 & 2097152) == 2097152;
   }

   public zi getTokenBytes() {
      Object token = this.token;
      zi bytes;
      if(token instanceof String) {
         bytes = zi.a((String)token);
         this.token = bytes;
      } else {
         bytes = (zi)token;
      }

      return bytes;
   }

   public boolean hasSecret() {
      return (this.bitField1 & 4194304) == 4194304;
   }

   public zi getSecretBytes() {
      Object secret = this.secret;
      zi bytes;
      if(secret instanceof String) {
         bytes = zi.a((String)secret);
         this.secret = bytes;
      } else {
         bytes = (zi)secret;
      }

      return bytes;
   }

   public boolean hasSalt() {
      return (this.bitField1 & 8388608) == 8388608;
   }

   public zi getSaltBytes() {
      Object salt = this.salt;
      zi bytes;
      if(salt instanceof String) {
         bytes = zi.a((String)salt);
         this.salt = bytes;
      } else {
         bytes = (zi)salt;
      }

      return bytes;
   }

   public boolean hasSeed() {
      return (this.bitField1 & 16777216) == 16777216;
   }

   public zi getSeedBytes() {
      Object seed = this.seed;
      zi bytes;
      if(seed instanceof String) {
         bytes = zi.a((String)seed);
         this.seed = bytes;
      } else {
         bytes = (zi)seed;
      }

      return bytes;
   }

   public boolean hasKey() {
      return (this.bitField1 & 33554432) == 33554432;
   }

   public zi getKeyBytes() {
      Object key = this.key;
      zi bytes;
      if(key instanceof String) {
         bytes = zi.a((String)key);
         this.key = bytes;
      } else {
         bytes = (zi)key;
      }

      return bytes;
   }

   public boolean hasScope() {
      return (this.bitField1 & 67108864) == 67108864;
   }

   public zi getScopeBytes() {
      Object scope = this.scope;
      zi bytes;
      if(scope instanceof String) {
         bytes = zi.a((String)scope);
         this.scope = bytes;
      } else {
         bytes = (zi)scope;
      }

      return bytes;
   }

   public boolean hasHost() {
      return (this.bitField1 & 134217728) == 134217728;
   }

   public zi getHostBytes() {
      Object host = this.host;
      zi bytes;
      if(host instanceof String) {
         bytes = zi.a((String)host);
         this.host = bytes;
      } else {
         bytes = (zi)host;
      }

      return bytes;
   }

   public boolean hasPort() {
      return (this.bitField1 & 268435456) == 268435456;
   }

   public zi getPortBytes() {
      Object port = this.port;
      zi bytes;
      if(port instanceof String) {
         bytes = zi.a((String)port);
         this.port = bytes;
      } else {
         bytes = (zi)port;
      }

      return bytes;
   }

   public boolean hasPath() {
      return (this.bitField1 & 536870912) == 536870912;
   }

   public zi getPathBytes() {
      Object path = this.path;
      zi bytes;
      if(path instanceof String) {
         bytes = zi.a((String)path);
         this.path = bytes;
      } else {
         bytes = (zi)path;
      }

      return bytes;
   }

   public boolean hasQuery() {
      return (this.bitField1 & 1073741824) == 1073741824;
   }

   public zi getQueryBytes() {
      Object query = this.query;
      zi bytes;
      if(query instanceof String) {
         bytes = zi.a((String)query);
         this.query = bytes;
      } else {
         bytes = (zi)query;
      }

      return bytes;
   }

   /**
    * Field 64 is the sign bit of bitField1, hence the comparison with Integer.MIN_VALUE.
    */
   public boolean hasFragment() {
      return (this.bitField1 & Integer.MIN_VALUE) == Integer.MIN_VALUE;
   }

   public zi getFragmentBytes() {
      Object fragment = this.fragment;
      zi bytes;
      if(fragment instanceof String) {
         bytes = zi.a((String)fragment);
         this.fragment = bytes;
      } else {
         bytes = (zi)fragment;
      }

      return bytes;
   }

   /**
    * Builds a GameItemBuilder tied to the given parent. b() routes through here.
    */
   protected GameItemBuilder newBuilderForParent(adz parent) {
      return new GameItemBuilder(parent);
   }

   @Override
   protected aey b(adz parent) {
      return this.newBuilderForParent(parent);
   }

   static {
      // PARSER is assigned before DEFAULT_INSTANCE is created.
      PARSER = new ConfigMessageParser();
      DEFAULT_INSTANCE = new ConfigMessage(true);
      // The default instance is built with the constructor that skips initFields, so this call is
      // what fills its fields. Without it every Object field stays null and its String getters
      // would throw NullPointerException. No presence bit is set, so every has method on it
      // returns false.
      DEFAULT_INSTANCE.initFields();
   }
}

/*
 * A protocol buffer message with 76 optional fields: three int32 values (fields 1 to 3), 72 string
 * fields (4 to 75) and one bool (76), each tracked by one presence bit spread across bitField0,
 * bitField1 and bitField2. The stream constructor fills fields and bits tag by tag and keeps tags
 * it does not map in an UnknownFieldSet. getSerializedSize sums and caches the encoded length, and
 * writeTo calls it first, then emits the present fields in ascending field number, then the
 * unknown fields. Each string slot holds either a String or a ByteString, and its two getters
 * convert lazily, storing the converted form back into the slot. The static block sets PARSER and
 * builds the shared empty DEFAULT_INSTANCE; builders come from GameItemBuilder.
 */
package unnamed;

import com.google.protobuf.*;
import java.io.IOException;

/**
 * Instances come from three constructors: the CodedInputStream one used while parsing, the one
 * taking a builder, and the private boolean one used once for DEFAULT_INSTANCE. No getter checks a
 * presence bit, so an absent field returns whatever its slot holds, which after initFields is 0,
 * "" or false. Callers that must tell an absent field from an empty or zero one have to ask the
 * matching has method.
 */
public final class ConfigMessage extends GeneratedMessage implements ConfigMessageOrBuilder {
   /**
    * Public and not final. It is set once in the static block, and getParserForType() returns whatever it holds
    * at call time.
    */
   public static Parser<ConfigMessage> PARSER;
   /**
    * Shared empty message built in the static block with every presence bit clear, so each has
    * method on it returns false and each getter returns 0, "" or false. getDefaultInstance and
    * getDefaultInstanceForType both return this same object.
    */
   private static final ConfigMessage DEFAULT_INSTANCE;
   /**
    * Holds -1 until isInitialized() first runs, then 1.
    */
   private byte memoizedIsInitialized;
   /**
    * Holds -1 until getSerializedSize() first runs, then the cached total. It is never reset within this class.
    */
   private int memoizedSerializedSize;
   /**
    * Assigned in every constructor, in the parsing one from its finally block. It holds tags the
    * parser did not map to a field; getSerializedSize adds its size and writeTo emits it after
    * field 76, so data for unmapped field numbers is carried through a parse followed by a write.
    */
   private final UnknownFieldSet unknownFields;
   /**
    * Presence bits for fields 1 to 32: field n uses bit n - 1, so field 1 is mask 1, field 12 is 1
    * << 11 = 2048, and field 32 takes the sign bit, which is why its tests compare against
    * Integer.MIN_VALUE instead of a positive constant.
    */
   int bitField0;
   /**
    * Field 1 (tag 8), an int32 read through hasId and getId. getId returns it even when bit 0 of
    * bitField0 is clear, and then it is 0 from initFields, the same value an explicitly sent 0
    * would give.
    */
   int version;
   /**
    * Field 2 (tag 16). It is read through hasGameId and getGameId, not through a method named
    * after lng.
    */
   int lng;
   /**
    * Field 3 (tag 24), exposed as hasType and getType. A negative value costs ten payload bytes on
    * the wire, because computeInt32Size and writeInt32 sign-extend an int32 to a 64-bit varint.
    */
   int priority;
   /**
    * Field 4 (tag 34), read through getPicName and getPicNameBytes.
    */
   Object nameField;
   /**
    * Field 5 (tag 42), read through getThumbnailPicName and getThumbnailPicNameBytes. Like every
    * Object slot here, initFields sets it to "" and the parser may replace that with a ByteString;
    * the getters then swap it between String and ByteString form.
    */
   Object title;
   /**
    * Field 6 (tag 50), read through getName and getNameBytes; its presence is mask 32 of
    * bitField0.
    */
   Object author;
   /**
    * Field 7 (tag 58), read through getNamePy and getNamePyBytes; presence mask 64.
    */
   Object summary;
   /**
    * Field 8 (tag 66), read through getP1. From here the numbered accessors follow one rule: getPN
    * and hasPN refer to field N + 7, so getP2 reads caption (field 9) and getP25Bytes reads region
    * (field 32).
    */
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
   /**
    * Field 32 (tag 258), read through getP25Bytes; it is the last field tracked by bitField0, in
    * the sign bit.
    */
   Object region;
   /**
    * Presence bits for fields 33 to 64: field n uses bit n - 33. For example field 40, province
    * behind getP33Bytes, is bit 7, mask 128, and field 64, fragment, is the sign bit.
    */
   int bitField1;
   /**
    * Field 33 (tag 266), read through getP26Bytes, the first field in bitField1 at mask 1.
    */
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
   /**
    * Field 64 (tag 514), read through getP57Bytes; it occupies the sign bit of bitField1.
    */
   Object fragment;
   /**
    * Presence bits for fields 65 to 76, using only the low twelve bits: field n uses bit n - 65,
    * so the bool field 76 is bit 11, mask 2048.
    */
   int bitField2;
   /**
    * Field 65 (tag 522), read through getP58Bytes; mask 1 of bitField2.
    */
   Object alias;
   Object signature;
   Object origin;
   /**
    * Field 68 (tag 546), read through getSavePic1 and getSavePic1Bytes; mask 8 of bitField2.
    */
   Object target;
   Object reference;
   Object resource;
   Object mime;
   /**
    * Field 72 (tag 578), read through getSaveOther1Bytes; mask 128 of bitField2.
    */
   Object encoding;
   Object charset;
   Object locale;
   /**
    * Field 75 (tag 602), read through getSaveOther4Bytes, the last string slot; mask 1024 of
    * bitField2.
    */
   Object timezone;
   /**
    * Field 76, the only bool, exposed as hasEnabled and getEnabled. getEnabled returns it
    * directly, so an absent field reads as false exactly like an explicit false; only hasEnabled
    * tells the two apart.
    */
   boolean nameBoolean;

   /**
    * Emits the message in protobuf wire format. Only fields whose presence bit is set are written,
    * so a slot holding a non-default value but with a clear bit writes nothing. Any field added
    * here needs the same presence test and the same getter in getSerializedSize, or the cached
    * total no longer matches the bytes written.
    */
   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      // Calling getSerializedSize() first caches the total size in memoizedSerializedSize. Through the bytes
      // getters, it also leaves every present string field in ByteString form before the writes below, so
      // they reuse the same ByteString objects.
      this.getSerializedSize();
      // An int32 is written as tag (field << 3) | 0 and then the value as a varint: version 150 on
      // field 1 gives tag byte 8 followed by two varint bytes for 150, three bytes in all, the
      // same count computeInt32Size reports.
      if((this.bitField0 & 1) == 1) {
         output.writeInt32(1, this.version);
      }

      if((this.bitField0 & 2) == 2) {
         output.writeInt32(2, this.lng);
      }

      if((this.bitField0 & 4) == 4) {
         output.writeInt32(3, this.priority);
      }

      // Length-delimited write: tag 34 (field 4, wire type 2), the byte count as a varint, then
      // the bytes themselves. A picName of "abc" therefore takes 1 + 1 + 3 = 5 bytes.
      if((this.bitField0 & 8) == 8) {
         output.writeBytes(4, this.getPicNameBytes());
      }

      if((this.bitField0 & 16) == 16) {
         output.writeBytes(5, this.getThumbnailPicNameBytes());
      }

      if((this.bitField0 & 32) == 32) {
         output.writeBytes(6, this.getNameBytes());
      }

      if((this.bitField0 & 64) == 64) {
         output.writeBytes(7, this.getNamePyBytes());
      }

      if((this.bitField0 & 128) == 128) {
         output.writeBytes(8, this.getP1Bytes());
      }

      if((this.bitField0 & 256) == 256) {
         output.writeBytes(9, this.getP2Bytes());
      }

      if((this.bitField0 & 512) == 512) {
         output.writeBytes(10, this.getP3Bytes());
      }

      if((this.bitField0 & 1024) == 1024) {
         output.writeBytes(11, this.getP4Bytes());
      }

      if((this.bitField0 & 2048) == 2048) {
         output.writeBytes(12, this.getP5Bytes());
      }

      if((this.bitField0 & 4096) == 4096) {
         output.writeBytes(13, this.getP6Bytes());
      }

      if((this.bitField0 & 8192) == 8192) {
         output.writeBytes(14, this.getP7Bytes());
      }

      if((this.bitField0 & 16384) == 16384) {
         output.writeBytes(15, this.getP8Bytes());
      }

      // From field 16 on, tags reach 128 or more and need two varint bytes, for example 130 here,
      // so each of these fields carries one more byte of overhead than fields 4 to 15.
      if((this.bitField0 & 32768) == 32768) {
         output.writeBytes(16, this.getP9Bytes());
      }

      if((this.bitField0 & 65536) == 65536) {
         output.writeBytes(17, this.getP10Bytes());
      }

      if((this.bitField0 & 131072) == 131072) {
         output.writeBytes(18, this.getP11Bytes());
      }

      if((this.bitField0 & 262144) == 262144) {
         output.writeBytes(19, this.getP12Bytes());
      }

      if((this.bitField0 & 524288) == 524288) {
         output.writeBytes(20, this.getP13Bytes());
      }

      if((this.bitField0 & 1048576) == 1048576) {
         output.writeBytes(21, this.getP14Bytes());
      }

      if((this.bitField0 & 2097152) == 2097152) {
         output.writeBytes(22, this.getP15Bytes());
      }

      if((this.bitField0 & 4194304) == 4194304) {
         output.writeBytes(23, this.getP16Bytes());
      }

      if((this.bitField0 & 8388608) == 8388608) {
         output.writeBytes(24, this.getP17Bytes());
      }

      if((this.bitField0 & 16777216) == 16777216) {
         output.writeBytes(25, this.getP18Bytes());
      }

      if((this.bitField0 & 33554432) == 33554432) {
         output.writeBytes(26, this.getP19Bytes());
      }

      if((this.bitField0 & 67108864) == 67108864) {
         output.writeBytes(27, this.getP20Bytes());
      }

      if((this.bitField0 & 134217728) == 134217728) {
         output.writeBytes(28, this.getP21Bytes());
      }

      if((this.bitField0 & 268435456) == 268435456) {
         output.writeBytes(29, this.getP22Bytes());
      }

      if((this.bitField0 & 536870912) == 536870912) {
         output.writeBytes(30, this.getP23Bytes());
      }

      if((this.bitField0 & 1073741824) == 1073741824) {
         output.writeBytes(31, this.getP24Bytes());
      }

      // Field 32 sits in bit 31, the sign bit, so its mask is Integer.MIN_VALUE, the value of 1 <<
      // 31; the masked equality works the same way as the positive masks above it.
      if((this.bitField0 & Integer.MIN_VALUE) == Integer.MIN_VALUE) {
         output.writeBytes(32, this.getP25Bytes());
      }

      // Fields 33 to 64 take their presence from bitField1, restarting at mask 1.
      if((this.bitField1 & 1) == 1) {
         output.writeBytes(33, this.getP26Bytes());
      }

      if((this.bitField1 & 2) == 2) {
         output.writeBytes(34, this.getP27Bytes());
      }

      if((this.bitField1 & 4) == 4) {
         output.writeBytes(35, this.getP28Bytes());
      }

      if((this.bitField1 & 8) == 8) {
         output.writeBytes(36, this.getP29Bytes());
      }

      if((this.bitField1 & 16) == 16) {
         output.writeBytes(37, this.getP30Bytes());
      }

      if((this.bitField1 & 32) == 32) {
         output.writeBytes(38, this.getP31Bytes());
      }

      if((this.bitField1 & 64) == 64) {
         output.writeBytes(39, this.getP32Bytes());
      }

      if((this.bitField1 & 128) == 128) {
         output.writeBytes(40, this.getP33Bytes());
      }

      if((this.bitField1 & 256) == 256) {
         output.writeBytes(41, this.getP34Bytes());
      }

      if((this.bitField1 & 512) == 512) {
         output.writeBytes(42, this.getP35Bytes());
      }

      if((this.bitField1 & 1024) == 1024) {
         output.writeBytes(43, this.getP36Bytes());
      }

      if((this.bitField1 & 2048) == 2048) {
         output.writeBytes(44, this.getP37Bytes());
      }

      if((this.bitField1 & 4096) == 4096) {
         output.writeBytes(45, this.getP38Bytes());
      }

      if((this.bitField1 & 8192) == 8192) {
         output.writeBytes(46, this.getP39Bytes());
      }

      if((this.bitField1 & 16384) == 16384) {
         output.writeBytes(47, this.getP40Bytes());
      }

      if((this.bitField1 & 32768) == 32768) {
         output.writeBytes(48, this.getP41Bytes());
      }

      if((this.bitField1 & 65536) == 65536) {
         output.writeBytes(49, this.getP42Bytes());
      }

      if((this.bitField1 & 131072) == 131072) {
         output.writeBytes(50, this.getP43Bytes());
      }

      if((this.bitField1 & 262144) == 262144) {
         output.writeBytes(51, this.getP44Bytes());
      }

      if((this.bitField1 & 524288) == 524288) {
         output.writeBytes(52, this.getP45Bytes());
      }

      if((this.bitField1 & 1048576) == 1048576) {
         output.writeBytes(53, this.getP46Bytes());
      }

      if((this.bitField1 & 2097152) == 2097152) {
         output.writeBytes(54, this.getP47Bytes());
      }

      if((this.bitField1 & 4194304) == 4194304) {
         output.writeBytes(55, this.getP48Bytes());
      }

      if((this.bitField1 & 8388608) == 8388608) {
         output.writeBytes(56, this.getP49Bytes());
      }

      if((this.bitField1 & 16777216) == 16777216) {
         output.writeBytes(57, this.getP50Bytes());
      }

      if((this.bitField1 & 33554432) == 33554432) {
         output.writeBytes(58, this.getP51Bytes());
      }

      if((this.bitField1 & 67108864) == 67108864) {
         output.writeBytes(59, this.getP52Bytes());
      }

      if((this.bitField1 & 134217728) == 134217728) {
         output.writeBytes(60, this.getP53Bytes());
      }

      if((this.bitField1 & 268435456) == 268435456) {
         output.writeBytes(61, this.getP54Bytes());
      }

      if((this.bitField1 & 536870912) == 536870912) {
         output.writeBytes(62, this.getP55Bytes());
      }

      if((this.bitField1 & 1073741824) == 1073741824) {
         output.writeBytes(63, this.getP56Bytes());
      }

      if((this.bitField1 & Integer.MIN_VALUE) == Integer.MIN_VALUE) {
         output.writeBytes(64, this.getP57Bytes());
      }

      // Fields 65 to 76 take their presence from bitField2, again restarting at mask 1.
      if((this.bitField2 & 1) == 1) {
         output.writeBytes(65, this.getP58Bytes());
      }

      if((this.bitField2 & 2) == 2) {
         output.writeBytes(66, this.getP59Bytes());
      }

      if((this.bitField2 & 4) == 4) {
         output.writeBytes(67, this.getP60Bytes());
      }

      if((this.bitField2 & 8) == 8) {
         output.writeBytes(68, this.getSavePic1Bytes());
      }

      if((this.bitField2 & 16) == 16) {
         output.writeBytes(69, this.getSavePic2Bytes());
      }

      if((this.bitField2 & 32) == 32) {
         output.writeBytes(70, this.getSavePic3Bytes());
      }

      if((this.bitField2 & 64) == 64) {
         output.writeBytes(71, this.getSavePic4Bytes());
      }

      if((this.bitField2 & 128) == 128) {
         output.writeBytes(72, this.getSaveOther1Bytes());
      }

      if((this.bitField2 & 256) == 256) {
         output.writeBytes(73, this.getSaveOther2Bytes());
      }

      if((this.bitField2 & 512) == 512) {
         output.writeBytes(74, this.getSaveOther3Bytes());
      }

      if((this.bitField2 & 1024) == 1024) {
         output.writeBytes(75, this.getSaveOther4Bytes());
      }

      // Field 76 is a varint bool: tag 608, which needs two varint bytes, then one byte for the
      // value, three bytes whether the value is true or false.
      if((this.bitField2 & 2048) == 2048) {
         output.writeBool(76, this.nameBoolean);
      }

      this.getUnknownFields().writeTo(output);
   }

   /**
    * True only once field 65 was parsed or set. When it is false, getP58Bytes still returns the
    * slot's default, an empty ByteString after initFields.
    */
   public boolean hasP58() {
      return (this.bitField2 & 1) == 1;
   }

   /**
    * Converts a String value to UTF-8 once and stores the ByteString back in alias, so later
    * calls, including the ones getSerializedSize and writeTo make in turn, return the same object
    * without encoding again. A String "ab" becomes a two-byte ByteString.
    */
   public ByteString getP58Bytes() {
      Object alias = this.alias;
      ByteString bytes;
      if(alias instanceof String) {
         bytes = ByteString.copyFromUtf8((String)alias);
         this.alias = bytes;
      } else {
         bytes = (ByteString)alias;
      }

      return bytes;
   }

   /**
    * Tests mask 2048 of bitField2, the bit the parser sets when it meets tag 608.
    */
   public boolean hasEnabled() {
      return (this.bitField2 & 2048) == 2048;
   }

   /**
    * Instance form of getDefaultInstance; both return the one shared DEFAULT_INSTANCE.
    */
   public ConfigMessage getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   public boolean hasP59() {
      return (this.bitField2 & 2) == 2;
   }

   /**
    * The decoded text is stored back only when bytes.isValidUtf8() is true. Otherwise the ByteString stays in the
    * field and every call decodes it again.
    */
   public String getP59() {
      Object signature = this.signature;
      if(signature instanceof String) {
         return (String)signature;
      } else {
         ByteString bytes = (ByteString)signature;
         String string = bytes.toStringUtf8();
         if(bytes.isValidUtf8()) {
            this.signature = string;
         }

         return string;
      }
   }

   /**
    * Encoding replaces the String in signature with the ByteString, so a later getP59 decodes
    * again; each of the two getters leaves the slot in its own form while the text stays the same.
    */
   public ByteString getP59Bytes() {
      Object signature = this.signature;
      ByteString bytes;
      if(signature instanceof String) {
         bytes = ByteString.copyFromUtf8((String)signature);
         this.signature = bytes;
      } else {
         bytes = (ByteString)signature;
      }

      return bytes;
   }

   public boolean hasP60() {
      return (this.bitField2 & 4) == 4;
   }

   /**
    * Decodes origin on demand: a ByteString holding the bytes of "ok" yields "ok" and is replaced
    * by that String. Bytes that fail isValidUtf8 are returned decoded but kept as the ByteString,
    * so writeTo later emits the original bytes unchanged.
    */
   public String getP60() {
      Object origin = this.origin;
      if(origin instanceof String) {
         return (String)origin;
      } else {
         ByteString bytes = (ByteString)origin;
         String string = bytes.toStringUtf8();
         if(bytes.isValidUtf8()) {
            this.origin = string;
         }

         return string;
      }
   }

   public ByteString getP60Bytes() {
      Object origin = this.origin;
      ByteString bytes;
      if(origin instanceof String) {
         bytes = ByteString.copyFromUtf8((String)origin);
         this.origin = bytes;
      } else {
         bytes = (ByteString)origin;
      }

      return bytes;
   }

   public boolean hasSavePic1() {
      return (this.bitField2 & 8) == 8;
   }

   /**
    * Reads target, field 68, even though the local variable is named reference; getSavePic1Bytes
    * uses the same slot, so the String and ByteString views describe one value.
    */
   public String getSavePic1() {
      Object reference = this.target;
      if(reference instanceof String) {
         return (String)reference;
      } else {
         ByteString bytes = (ByteString)reference;
         String string = bytes.toStringUtf8();
         if(bytes.isValidUtf8()) {
            this.target = string;
         }

         return string;
      }
   }

   public ByteString getSavePic1Bytes() {
      Object target = this.target;
      ByteString bytes;
      if(target instanceof String) {
         bytes = ByteString.copyFromUtf8((String)target);
         this.target = bytes;
      } else {
         bytes = (ByteString)target;
      }

      return bytes;
   }

   public boolean hasSavePic2() {
      return (this.bitField2 & 16) == 16;
   }

   /**
    * Reads reference, field 69 (tag 554). Its presence is mask 16 of bitField2 and is checked only
    * by hasSavePic2, not here.
    */
   public String getSavePic2() {
      Object reference = this.reference;
      if(reference instanceof String) {
         return (String)reference;
      } else {
         ByteString bytes = (ByteString)reference;
         String string = bytes.toStringUtf8();
         if(bytes.isValidUtf8()) {
            this.reference = string;
         }

         return string;
      }
   }

   public ByteString getSavePic2Bytes() {
      Object reference = this.reference;
      ByteString bytes;
      if(reference instanceof String) {
         bytes = ByteString.copyFromUtf8((String)reference);
         this.reference = bytes;
      } else {
         bytes = (ByteString)reference;
      }

      return bytes;
   }

   public boolean hasSavePic3() {
      return (this.bitField2 & 32) == 32;
   }

   /**
    * Returns resource, field 70, as a ByteString; writeTo and getSerializedSize both reach it
    * through here when mask 32 of bitField2 is set.
    */
   public ByteString getSavePic3Bytes() {
      Object resource = this.resource;
      ByteString bytes;
      if(resource instanceof String) {
         bytes = ByteString.copyFromUtf8((String)resource);
         this.resource = bytes;
      } else {
         bytes = (ByteString)resource;
      }

      return bytes;
   }

   public boolean hasSavePic4() {
      return (this.bitField2 & 64) == 64;
   }

   /**
    * Reads mime, field 71 (tag 570), with the same decode-and-store step: valid UTF-8 bytes are
    * swapped for the String, invalid ones stay as bytes.
    */
   public String getSavePic4() {
      Object mime = this.mime;
      if(mime instanceof String) {
         return (String)mime;
      } else {
         ByteString bytes = (ByteString)mime;
         String string = bytes.toStringUtf8();
         if(bytes.isValidUtf8()) {
            this.mime = string;
         }

         return string;
      }
   }

   public ByteString getSavePic4Bytes() {
      Object mime = this.mime;
      ByteString bytes;
      if(mime instanceof String) {
         bytes = ByteString.copyFromUtf8((String)mime);
         this.mime = bytes;
      } else {
         bytes = (ByteString)mime;
      }

      return bytes;
   }

   public boolean hasSaveOther1() {
      return (this.bitField2 & 128) == 128;
   }

   /**
    * Returns encoding, field 72, as a ByteString, encoding and storing a String value on first
    * use.
    */
   public ByteString getSaveOther1Bytes() {
      Object encoding = this.encoding;
      ByteString bytes;
      if(encoding instanceof String) {
         bytes = ByteString.copyFromUtf8((String)encoding);
         this.encoding = bytes;
      } else {
         bytes = (ByteString)encoding;
      }

      return bytes;
   }

   public boolean hasSaveOther2() {
      return (this.bitField2 & 256) == 256;
   }

   public ByteString getSaveOther2Bytes() {
      Object charset = this.charset;
      ByteString bytes;
      if(charset instanceof String) {
         bytes = ByteString.copyFromUtf8((String)charset);
         this.charset = bytes;
      } else {
         bytes = (ByteString)charset;
      }

      return bytes;
   }

   public boolean hasSaveOther3() {
      return (this.bitField2 & 512) == 512;
   }

   public ByteString getSaveOther3Bytes() {
      Object locale = this.locale;
      ByteString bytes;
      if(locale instanceof String) {
         bytes = ByteString.copyFromUtf8((String)locale);
         this.locale = bytes;
      } else {
         bytes = (ByteString)locale;
      }

      return bytes;
   }

   public boolean hasSaveOther4() {
      return (this.bitField2 & 1024) == 1024;
   }

   /**
    * Returns timezone, field 75, the highest-numbered string field; writeTo emits it just before
    * the bool field 76.
    */
   public ByteString getSaveOther4Bytes() {
      Object timezone = this.timezone;
      ByteString bytes;
      if(timezone instanceof String) {
         bytes = ByteString.copyFromUtf8((String)timezone);
         this.timezone = bytes;
      } else {
         bytes = (ByteString)timezone;
      }

      return bytes;
   }

   /**
    * Supplies GeneratedMessage with its reflection table by binding the accessors in ConfigProto
    * to this class and GameItemBuilder; ensureFieldAccessorsInitialized fills the table on first
    * use and returns the same table on later calls.
    */
   @Override
   protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return ConfigProto.configMessageFieldAccessorTable.ensureFieldAccessorsInitialized(ConfigMessage.class, GameItemBuilder.class);
   }

   @Override
   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   public boolean getEnabled() {
      return this.nameBoolean;
   }

   /**
    * Returns a fresh, empty builder, not one seeded from this message; toBuilder is the variant
    * that copies values.
    */
   public GameItemBuilder newBuilderForType() {
      return newBuilder();
   }

   /**
    * Seeds a new builder by merging this message into an empty one through newBuilder(this).
    */
   public GameItemBuilder toBuilder() {
      return newBuilder(this);
   }

   @Override
   public Parser<ConfigMessage> getParserForType() {
      return PARSER;
   }

   public boolean hasId() {
      return (this.bitField0 & 1) == 1;
   }

   public int getId() {
      return this.version;
   }

   public boolean hasGameId() {
      return (this.bitField0 & 2) == 2;
   }

   public int getGameId() {
      return this.lng;
   }

   public boolean hasType() {
      return (this.bitField0 & 4) == 4;
   }

   public int getType() {
      return this.priority;
   }

   /**
    * memoizedIsInitialized is only ever assigned -1 or 1 in this class, and no field is checked,
    * so this method returns true on every call; the cache only skips the assignment after the
    * first call.
    */
   @Override
   public final boolean isInitialized() {
      byte initialized = this.memoizedIsInitialized;
      if(initialized != -1) {
         return initialized == 1;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   /**
    * Sums the encoded length of each present field plus the unknown fields and caches it, with -1
    * meaning not yet computed. Example: with only field 1 set to 5 and field 76 set to true, the
    * total is (1 + 1) + (2 + 1) = 5 bytes.
    */
   @Override
   public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if(size != -1) {
         return size;
      } else {
         size = 0;
         // int32 size is tag bytes plus varint bytes: value 300 on field 1 costs 1 + 2 = 3, while
         // any negative value costs 1 + 10 = 11 because it is sign-extended to 64 bits.
         if((this.bitField0 & 1) == 1) {
            size += CodedOutputStream.computeInt32Size(1, this.version);
         }

         if((this.bitField0 & 2) == 2) {
            size += CodedOutputStream.computeInt32Size(2, this.lng);
         }

         if((this.bitField0 & 4) == 4) {
            size += CodedOutputStream.computeInt32Size(3, this.priority);
         }

         // computeBytesSize counts tag, length varint and payload. A 200-byte value on field 4
         // gives 1 (tag 34) + 2 (200 needs two varint bytes) + 200 = 203.
         if((this.bitField0 & 8) == 8) {
            size += CodedOutputStream.computeBytesSize(4, this.getPicNameBytes());
         }

         if((this.bitField0 & 16) == 16) {
            size += CodedOutputStream.computeBytesSize(5, this.getThumbnailPicNameBytes());
         }

         if((this.bitField0 & 32) == 32) {
            size += CodedOutputStream.computeBytesSize(6, this.getNameBytes());
         }

         if((this.bitField0 & 64) == 64) {
            size += CodedOutputStream.computeBytesSize(7, this.getNamePyBytes());
         }

         if((this.bitField0 & 128) == 128) {
            size += CodedOutputStream.computeBytesSize(8, this.getP1Bytes());
         }

         if((this.bitField0 & 256) == 256) {
            size += CodedOutputStream.computeBytesSize(9, this.getP2Bytes());
         }

         if((this.bitField0 & 512) == 512) {
            size += CodedOutputStream.computeBytesSize(10, this.getP3Bytes());
         }

         if((this.bitField0 & 1024) == 1024) {
            size += CodedOutputStream.computeBytesSize(11, this.getP4Bytes());
         }

         if((this.bitField0 & 2048) == 2048) {
            size += CodedOutputStream.computeBytesSize(12, this.getP5Bytes());
         }

         if((this.bitField0 & 4096) == 4096) {
            size += CodedOutputStream.computeBytesSize(13, this.getP6Bytes());
         }

         if((this.bitField0 & 8192) == 8192) {
            size += CodedOutputStream.computeBytesSize(14, this.getP7Bytes());
         }

         if((this.bitField0 & 16384) == 16384) {
            size += CodedOutputStream.computeBytesSize(15, this.getP8Bytes());
         }

         if((this.bitField0 & 32768) == 32768) {
            size += CodedOutputStream.computeBytesSize(16, this.getP9Bytes());
         }

         if((this.bitField0 & 65536) == 65536) {
            size += CodedOutputStream.computeBytesSize(17, this.getP10Bytes());
         }

         if((this.bitField0 & 131072) == 131072) {
            size += CodedOutputStream.computeBytesSize(18, this.getP11Bytes());
         }

         if((this.bitField0 & 262144) == 262144) {
            size += CodedOutputStream.computeBytesSize(19, this.getP12Bytes());
         }

         if((this.bitField0 & 524288) == 524288) {
            size += CodedOutputStream.computeBytesSize(20, this.getP13Bytes());
         }

         if((this.bitField0 & 1048576) == 1048576) {
            size += CodedOutputStream.computeBytesSize(21, this.getP14Bytes());
         }

         if((this.bitField0 & 2097152) == 2097152) {
            size += CodedOutputStream.computeBytesSize(22, this.getP15Bytes());
         }

         if((this.bitField0 & 4194304) == 4194304) {
            size += CodedOutputStream.computeBytesSize(23, this.getP16Bytes());
         }

         if((this.bitField0 & 8388608) == 8388608) {
            size += CodedOutputStream.computeBytesSize(24, this.getP17Bytes());
         }

         if((this.bitField0 & 16777216) == 16777216) {
            size += CodedOutputStream.computeBytesSize(25, this.getP18Bytes());
         }

         if((this.bitField0 & 33554432) == 33554432) {
            size += CodedOutputStream.computeBytesSize(26, this.getP19Bytes());
         }

         if((this.bitField0 & 67108864) == 67108864) {
            size += CodedOutputStream.computeBytesSize(27, this.getP20Bytes());
         }

         if((this.bitField0 & 134217728) == 134217728) {
            size += CodedOutputStream.computeBytesSize(28, this.getP21Bytes());
         }

         if((this.bitField0 & 268435456) == 268435456) {
            size += CodedOutputStream.computeBytesSize(29, this.getP22Bytes());
         }

         if((this.bitField0 & 536870912) == 536870912) {
            size += CodedOutputStream.computeBytesSize(30, this.getP23Bytes());
         }

         if((this.bitField0 & 1073741824) == 1073741824) {
            size += CodedOutputStream.computeBytesSize(31, this.getP24Bytes());
         }

         if((this.bitField0 & Integer.MIN_VALUE) == Integer.MIN_VALUE) {
            size += CodedOutputStream.computeBytesSize(32, this.getP25Bytes());
         }

         if((this.bitField1 & 1) == 1) {
            size += CodedOutputStream.computeBytesSize(33, this.getP26Bytes());
         }

         if((this.bitField1 & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(34, this.getP27Bytes());
         }

         if((this.bitField1 & 4) == 4) {
            size += CodedOutputStream.computeBytesSize(35, this.getP28Bytes());
         }

         if((this.bitField1 & 8) == 8) {
            size += CodedOutputStream.computeBytesSize(36, this.getP29Bytes());
         }

         if((this.bitField1 & 16) == 16) {
            size += CodedOutputStream.computeBytesSize(37, this.getP30Bytes());
         }

         if((this.bitField1 & 32) == 32) {
            size += CodedOutputStream.computeBytesSize(38, this.getP31Bytes());
         }

         if((this.bitField1 & 64) == 64) {
            size += CodedOutputStream.computeBytesSize(39, this.getP32Bytes());
         }

         if((this.bitField1 & 128) == 128) {
            size += CodedOutputStream.computeBytesSize(40, this.getP33Bytes());
         }

         if((this.bitField1 & 256) == 256) {
            size += CodedOutputStream.computeBytesSize(41, this.getP34Bytes());
         }

         if((this.bitField1 & 512) == 512) {
            size += CodedOutputStream.computeBytesSize(42, this.getP35Bytes());
         }

         if((this.bitField1 & 1024) == 1024) {
            size += CodedOutputStream.computeBytesSize(43, this.getP36Bytes());
         }

         if((this.bitField1 & 2048) == 2048) {
            size += CodedOutputStream.computeBytesSize(44, this.getP37Bytes());
         }

         if((this.bitField1 & 4096) == 4096) {
            size += CodedOutputStream.computeBytesSize(45, this.getP38Bytes());
         }

         if((this.bitField1 & 8192) == 8192) {
            size += CodedOutputStream.computeBytesSize(46, this.getP39Bytes());
         }

         if((this.bitField1 & 16384) == 16384) {
            size += CodedOutputStream.computeBytesSize(47, this.getP40Bytes());
         }

         if((this.bitField1 & 32768) == 32768) {
            size += CodedOutputStream.computeBytesSize(48, this.getP41Bytes());
         }

         if((this.bitField1 & 65536) == 65536) {
            size += CodedOutputStream.computeBytesSize(49, this.getP42Bytes());
         }

         if((this.bitField1 & 131072) == 131072) {
            size += CodedOutputStream.computeBytesSize(50, this.getP43Bytes());
         }

         if((this.bitField1 & 262144) == 262144) {
            size += CodedOutputStream.computeBytesSize(51, this.getP44Bytes());
         }

         if((this.bitField1 & 524288) == 524288) {
            size += CodedOutputStream.computeBytesSize(52, this.getP45Bytes());
         }

         if((this.bitField1 & 1048576) == 1048576) {
            size += CodedOutputStream.computeBytesSize(53, this.getP46Bytes());
         }

         if((this.bitField1 & 2097152) == 2097152) {
            size += CodedOutputStream.computeBytesSize(54, this.getP47Bytes());
         }

         if((this.bitField1 & 4194304) == 4194304) {
            size += CodedOutputStream.computeBytesSize(55, this.getP48Bytes());
         }

         if((this.bitField1 & 8388608) == 8388608) {
            size += CodedOutputStream.computeBytesSize(56, this.getP49Bytes());
         }

         if((this.bitField1 & 16777216) == 16777216) {
            size += CodedOutputStream.computeBytesSize(57, this.getP50Bytes());
         }

         if((this.bitField1 & 33554432) == 33554432) {
            size += CodedOutputStream.computeBytesSize(58, this.getP51Bytes());
         }

         if((this.bitField1 & 67108864) == 67108864) {
            size += CodedOutputStream.computeBytesSize(59, this.getP52Bytes());
         }

         if((this.bitField1 & 134217728) == 134217728) {
            size += CodedOutputStream.computeBytesSize(60, this.getP53Bytes());
         }

         if((this.bitField1 & 268435456) == 268435456) {
            size += CodedOutputStream.computeBytesSize(61, this.getP54Bytes());
         }

         if((this.bitField1 & 536870912) == 536870912) {
            size += CodedOutputStream.computeBytesSize(62, this.getP55Bytes());
         }

         if((this.bitField1 & 1073741824) == 1073741824) {
            size += CodedOutputStream.computeBytesSize(63, this.getP56Bytes());
         }

         if((this.bitField1 & Integer.MIN_VALUE) == Integer.MIN_VALUE) {
            size += CodedOutputStream.computeBytesSize(64, this.getP57Bytes());
         }

         if((this.bitField2 & 1) == 1) {
            size += CodedOutputStream.computeBytesSize(65, this.getP58Bytes());
         }

         if((this.bitField2 & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(66, this.getP59Bytes());
         }

         if((this.bitField2 & 4) == 4) {
            size += CodedOutputStream.computeBytesSize(67, this.getP60Bytes());
         }

         if((this.bitField2 & 8) == 8) {
            size += CodedOutputStream.computeBytesSize(68, this.getSavePic1Bytes());
         }

         if((this.bitField2 & 16) == 16) {
            size += CodedOutputStream.computeBytesSize(69, this.getSavePic2Bytes());
         }

         if((this.bitField2 & 32) == 32) {
            size += CodedOutputStream.computeBytesSize(70, this.getSavePic3Bytes());
         }

         if((this.bitField2 & 64) == 64) {
            size += CodedOutputStream.computeBytesSize(71, this.getSavePic4Bytes());
         }

         if((this.bitField2 & 128) == 128) {
            size += CodedOutputStream.computeBytesSize(72, this.getSaveOther1Bytes());
         }

         if((this.bitField2 & 256) == 256) {
            size += CodedOutputStream.computeBytesSize(73, this.getSaveOther2Bytes());
         }

         if((this.bitField2 & 512) == 512) {
            size += CodedOutputStream.computeBytesSize(74, this.getSaveOther3Bytes());
         }

         if((this.bitField2 & 1024) == 1024) {
            size += CodedOutputStream.computeBytesSize(75, this.getSaveOther4Bytes());
         }

         // A bool costs tag 608 in two varint bytes plus one value byte, so this adds 3 whenever
         // field 76 is present, whatever its value.
         if((this.bitField2 & 2048) == 2048) {
            size += CodedOutputStream.computeBoolSize(76, this.nameBoolean);
         }

         // Unknown fields are counted too, matching the final step of writeTo().
         size += this.getUnknownFields().getSerializedSize();
         // Stored only after the unknown fields are added. A total of 0 is cached too, since only
         // -1 marks unset, so an empty message is summed just once.
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   /**
    * Reads one message from input tag by tag until readTag returns 0 or parseUnknownField returns
    * false. Each recognized tag sets its presence bit and overwrites its slot, so a field number
    * that appears twice keeps the last value. extensionRegistry is used only by parseUnknownField.
    */
   ConfigMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      // Both caches start at -1 before any field is read, so neither isInitialized nor
      // getSerializedSize can return a value from before the fields were filled.
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      // Defaults are set before any tag is read, so absent fields read as 0, "" or false, never
      // null. With a null string field, the String getter would cast null to ByteString and throw
      // NullPointerException at bytes.toStringUtf8().
      this.initFields();
      // Collects every tag the switch does not handle; the finally block builds it into
      // unknownFields.
      UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

      try {
         boolean done = false;

         while(!done) {
            // Each tag is the field number shifted left by three, plus the wire type.
            int tag = input.readTag();
            switch(tag) {
            // readTag returns 0 at end of input, which ends the loop; field numbers start at 1, so
            // no real field produces tag 0.
            case 0:
               done = true;
               break;
            // 8 = (1 << 3) | 0, field 1 as a varint. A second tag 8 in the same input overwrites
            // version and leaves bit 0 set.
            case 8:
               this.bitField0 |= 1;
               this.version = input.readInt32();
               break;
            case 16:
               this.bitField0 |= 2;
               this.lng = input.readInt32();
               break;
            case 24:
               this.bitField0 |= 4;
               this.priority = input.readInt32();
               break;
            // 34 = (4 << 3) | 2, field 4 length-delimited. Every string case below also uses wire
            // type 2, so the tags step by 8: 42, 50, and so on up to 602.
            case 34:
               this.bitField0 |= 8;
               // The value from input.readBytes() is stored as returned, with no decoding here. The String
               // getters later treat any non-String value in this slot as ByteString and decode it on
               // demand.
               this.nameField = input.readBytes();
               break;
            case 42:
               this.bitField0 |= 16;
               this.title = input.readBytes();
               break;
            case 50:
               this.bitField0 |= 32;
               this.author = input.readBytes();
               break;
            case 58:
               this.bitField0 |= 64;
               this.summary = input.readBytes();
               break;
            case 66:
               this.bitField0 |= 128;
               this.description = input.readBytes();
               break;
            case 74:
               this.bitField0 |= 256;
               this.caption = input.readBytes();
               break;
            case 82:
               this.bitField0 |= 512;
               this.url = input.readBytes();
               break;
            case 90:
               this.bitField0 |= 1024;
               this.link = input.readBytes();
               break;
            case 98:
               this.bitField0 |= 2048;
               this.icon = input.readBytes();
               break;
            case 106:
               this.bitField0 |= 4096;
               this.color = input.readBytes();
               break;
            case 114:
               this.bitField0 |= 8192;
               this.banner = input.readBytes();
               break;
            case 122:
               this.bitField0 |= 16384;
               this.badge = input.readBytes();
               break;
            // 130 = 16 * 8 + 2, field 16. readTag has consumed two varint bytes for it, but the
            // switch sees only the decoded number.
            case 130:
               this.bitField0 |= 32768;
               this.note = input.readBytes();
               break;
            case 138:
               this.bitField0 |= 65536;
               this.tip = input.readBytes();
               break;
            case 146:
               this.bitField0 |= 131072;
               this.hint = input.readBytes();
               break;
            case 154:
               this.bitField0 |= 262144;
               this.label = input.readBytes();
               break;
            case 162:
               this.bitField0 |= 524288;
               this.tag = input.readBytes();
               break;
            case 170:
               this.bitField0 |= 1048576;
               this.keyword = input.readBytes();
               break;
            case 178:
               this.bitField0 |= 2097152;
               this.source = input.readBytes();
               break;
            case 186:
               this.bitField0 |= 4194304;
               this.logo = input.readBytes();
               break;
            case 194:
               this.bitField0 |= 8388608;
               this.extra = input.readBytes();
               break;
            case 202:
               this.bitField0 |= 16777216;
               this.remark = input.readBytes();
               break;
            case 210:
               this.bitField0 |= 33554432;
               this.brief = input.readBytes();
               break;
            case 218:
               this.bitField0 |= 67108864;
               this.detail = input.readBytes();
               break;
            case 226:
               this.bitField0 |= 134217728;
               this.image = input.readBytes();
               break;
            case 234:
               this.bitField0 |= 268435456;
               this.thumb = input.readBytes();
               break;
            case 242:
               this.bitField0 |= 536870912;
               this.video = input.readBytes();
               break;
            case 250:
               this.bitField0 |= 1073741824;
               this.audio = input.readBytes();
               break;
            // Field 32 sets the sign bit through Integer.MIN_VALUE, which makes bitField0 negative
            // as an int; the masked equality tests elsewhere still read it correctly.
            case 258:
               this.bitField0 |= Integer.MIN_VALUE;
               this.region = input.readBytes();
               break;
            // 266 = 33 * 8 + 2, the first field tracked in bitField1.
            case 266:
               this.bitField1 |= 1;
               this.subtitle = input.readBytes();
               break;
            case 274:
               this.bitField1 |= 2;
               this.website = input.readBytes();
               break;
            case 282:
               this.bitField1 |= 4;
               this.email = input.readBytes();
               break;
            case 290:
               this.bitField1 |= 8;
               this.phone = input.readBytes();
               break;
            case 298:
               this.bitField1 |= 16;
               this.address = input.readBytes();
               break;
            case 306:
               this.bitField1 |= 32;
               this.postcode = input.readBytes();
               break;
            case 314:
               this.bitField1 |= 64;
               this.city = input.readBytes();
               break;
            case 322:
               this.bitField1 |= 128;
               this.province = input.readBytes();
               break;
            case 330:
               this.bitField1 |= 256;
               this.country = input.readBytes();
               break;
            case 338:
               this.bitField1 |= 512;
               this.zone = input.readBytes();
               break;
            case 346:
               this.bitField1 |= 1024;
               this.group = input.readBytes();
               break;
            case 354:
               this.bitField1 |= 2048;
               this.role = input.readBytes();
               break;
            case 362:
               this.bitField1 |= 4096;
               this.level = input.readBytes();
               break;
            case 370:
               this.bitField1 |= 8192;
               this.rank = input.readBytes();
               break;
            case 378:
               this.bitField1 |= 16384;
               this.score = input.readBytes();
               break;
            case 386:
               this.bitField1 |= 32768;
               this.rating = input.readBytes();
               break;
            case 394:
               this.bitField1 |= 65536;
               this.reason = input.readBytes();
               break;
            case 402:
               this.bitField1 |= 131072;
               this.entry = input.readBytes();
               break;
            case 410:
               this.bitField1 |= 262144;
               this.option = input.readBytes();
               break;
            case 418:
               this.bitField1 |= 524288;
               this.mode = input.readBytes();
               break;
            case 426:
               this.bitField1 |= 1048576;
               this.state = input.readBytes();
               break;
            case 434:
               this.bitField1 |= 2097152;
               this.token = input.readBytes();
               break;
            case 442:
               this.bitField1 |= 4194304;
               this.secret = input.readBytes();
               break;
            case 450:
               this.bitField1 |= 8388608;
               this.salt = input.readBytes();
               break;
            case 458:
               this.bitField1 |= 16777216;
               this.seed = input.readBytes();
               break;
            case 466:
               this.bitField1 |= 33554432;
               this.key = input.readBytes();
               break;
            case 474:
               this.bitField1 |= 67108864;
               this.scope = input.readBytes();
               break;
            case 482:
               this.bitField1 |= 134217728;
               this.host = input.readBytes();
               break;
            case 490:
               this.bitField1 |= 268435456;
               this.port = input.readBytes();
               break;
            case 498:
               this.bitField1 |= 536870912;
               this.path = input.readBytes();
               break;
            case 506:
               this.bitField1 |= 1073741824;
               this.query = input.readBytes();
               break;
            case 514:
               this.bitField1 |= Integer.MIN_VALUE;
               this.fragment = input.readBytes();
               break;
            // 522 = 65 * 8 + 2, the first field tracked in bitField2.
            case 522:
               this.bitField2 |= 1;
               this.alias = input.readBytes();
               break;
            case 530:
               this.bitField2 |= 2;
               this.signature = input.readBytes();
               break;
            case 538:
               this.bitField2 |= 4;
               this.origin = input.readBytes();
               break;
            // 546 = 68 * 8 + 2; this fills target, the slot getSavePic1 and getSavePic1Bytes read.
            case 546:
               this.bitField2 |= 8;
               this.target = input.readBytes();
               break;
            case 554:
               this.bitField2 |= 16;
               this.reference = input.readBytes();
               break;
            case 562:
               this.bitField2 |= 32;
               this.resource = input.readBytes();
               break;
            case 570:
               this.bitField2 |= 64;
               this.mime = input.readBytes();
               break;
            case 578:
               this.bitField2 |= 128;
               this.encoding = input.readBytes();
               break;
            case 586:
               this.bitField2 |= 256;
               this.charset = input.readBytes();
               break;
            case 594:
               this.bitField2 |= 512;
               this.locale = input.readBytes();
               break;
            case 602:
               this.bitField2 |= 1024;
               this.timezone = input.readBytes();
               break;
            // 608 = 76 * 8 + 0, so field 76 arrives with wire type 0 and is read with input.readBool()
            // into nameBoolean.
            case 608:
               this.bitField2 |= 2048;
               this.nameBoolean = input.readBool();
               break;
            // Any tag not listed above goes to parseUnknownField() with the unknown-fields builder. That includes
            // a known field number arriving with another wire type, for example 10 = (1 << 3) | 2
            // for field 1 as length-delimited. When parseUnknownField() returns false, parsing stops and the
            // remaining input is left unread.
            default:
               // The tag tells parseUnknownField which wire type to consume; the field it reads
               // lands in unknownFieldsBuilder instead of any slot, and its presence bits stay
               // untouched.
               if(!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                  done = true;
               }
               break;
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // Read errors of type InvalidProtocolBufferException are passed through a(this) and rethrown, so the partly filled
         // message travels with the exception.
         throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
         // Any other IOException becomes a new InvalidProtocolBufferException built from its message text only, then goes
         // through the same a(this) step.
         throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
      } finally {
         // The finally block runs whether parsing ends normally or by exception. So the final
         // unknownFields field is assigned on every path, holding whatever unknown tags were
         // collected before any error, and makeExtensionsImmutable() is always called after it.
         this.unknownFields = unknownFieldsBuilder.build();
         this.makeExtensionsImmutable();
      }
   }

   /**
    * Used when a builder produces a message: super(builder) runs first, then both caches are set
    * to -1 and the unknown fields are taken from the builder.
    */
   ConfigMessage(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = builder.getUnknownFields();
   }

   /**
    * Builds the bare object behind DEFAULT_INSTANCE, with empty unknown fields and caches at -1.
    * The Object slots stay null until the static block calls initFields on it.
    */
   private ConfigMessage(boolean noInit) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
   }

   /**
    * Returns the shared empty instance; the static block has already run initFields on it, so its
    * string getters return "".
    */
   public static ConfigMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Delegates to GameItemBuilder.create(); each call yields a separate builder.
    */
   public static GameItemBuilder newBuilder() {
      return GameItemBuilder.create();
   }

   /**
    * Starts from an empty builder and merges the prototype into it.
    */
   public static GameItemBuilder newBuilder(ConfigMessage prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   /**
    * Resets every slot to its protobuf default: 0 for the three ints, "" for the 72 string slots,
    * false for the bool. It does not touch bitField0, bitField1 or bitField2, so calling it marks
    * nothing present.
    */
   private void initFields() {
      this.version = 0;
      this.lng = 0;
      this.priority = 0;
      // Strings start as "" rather than an empty ByteString, so a String getter on an absent field
      // returns through the instanceof branch without decoding.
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

   // String fields hold either a String or raw ByteString bytes; valid decoded text replaces the bytes.
   public String getPicName() {
      Object name = this.nameField;
      if(name instanceof String) {
         return (String)name;
      } else {
         // The cast relies on the slot holding only a String or a ByteString; any other object
         // would throw ClassCastException here.
         ByteString bytes = (ByteString)name;
         String string = bytes.toStringUtf8();
         // isValidUtf8 gates the write-back: a lone 0xFF byte decodes to text with a replacement
         // character, and storing that text would change the bytes written on the next writeTo.
         if(bytes.isValidUtf8()) {
            this.nameField = string;
         }

         return string;
      }
   }

   public ByteString getPicNameBytes() {
      Object name = this.nameField;
      ByteString bytes;
      if(name instanceof String) {
         // The String is replaced by its ByteString form, and later calls return that same object. A later
         // String getter may switch it back, so the field alternates between forms while holding
         // the same text.
         bytes = ByteString.copyFromUtf8((String)name);
         this.nameField = bytes;
      } else {
         bytes = (ByteString)name;
      }

      return bytes;
   }

   /**
    * Mask 8 is bit 3, which by the n - 1 rule of bitField0 is field 4.
    */
   public boolean hasPicName() {
      return (this.bitField0 & 8) == 8;
   }

   /**
    * Reads title, field 5, decoding and storing valid UTF-8 the same way getPicName does.
    */
   public String getThumbnailPicName() {
      Object title = this.title;
      if(title instanceof String) {
         return (String)title;
      } else {
         ByteString bytes = (ByteString)title;
         String string = bytes.toStringUtf8();
         if(bytes.isValidUtf8()) {
            this.title = string;
         }

         return string;
      }
   }

   public ByteString getThumbnailPicNameBytes() {
      Object title = this.title;
      ByteString bytes;
      if(title instanceof String) {
         bytes = ByteString.copyFromUtf8((String)title);
         this.title = bytes;
      } else {
         bytes = (ByteString)title;
      }

      return bytes;
   }

   public boolean hasThumbnailPicName() {
      return (this.bitField0 & 16) == 16;
   }

   /**
    * Reads author, field 6 (tag 50), not a slot called name.
    */
   public String getName() {
      Object author = this.author;
      if(author instanceof String) {
         return (String)author;
      } else {
         ByteString bytes = (ByteString)author;
         String string = bytes.toStringUtf8();
         if(bytes.isValidUtf8()) {
            this.author = string;
         }

         return string;
      }
   }

   public ByteString getNameBytes() {
      Object author = this.author;
      ByteString bytes;
      if(author instanceof String) {
         bytes = ByteString.copyFromUtf8((String)author);
         this.author = bytes;
      } else {
         bytes = (ByteString)author;
      }

      return bytes;
   }

   public boolean hasName() {
      return (this.bitField0 & 32) == 32;
   }

   /**
    * Reads summary, field 7 (tag 58).
    */
   public String getNamePy() {
      Object summary = this.summary;
      if(summary instanceof String) {
         return (String)summary;
      } else {
         ByteString bytes = (ByteString)summary;
         String string = bytes.toStringUtf8();
         if(bytes.isValidUtf8()) {
            this.summary = string;
         }

         return string;
      }
   }

   public ByteString getNamePyBytes() {
      Object summary = this.summary;
      ByteString bytes;
      if(summary instanceof String) {
         bytes = ByteString.copyFromUtf8((String)summary);
         this.summary = bytes;
      } else {
         bytes = (ByteString)summary;
      }

      return bytes;
   }

   public boolean hasNamePy() {
      return (this.bitField0 & 64) == 64;
   }

   /**
    * Reads description, field 8, the first of the numbered getters, where P1 maps to field 8.
    */
   public String getP1() {
      Object description = this.description;
      if(description instanceof String) {
         return (String)description;
      } else {
         ByteString bytes = (ByteString)description;
         String string = bytes.toStringUtf8();
         if(bytes.isValidUtf8()) {
            this.description = string;
         }

         return string;
      }
   }

   public ByteString getP1Bytes() {
      Object description = this.description;
      ByteString bytes;
      if(description instanceof String) {
         bytes = ByteString.copyFromUtf8((String)description);
         this.description = bytes;
      } else {
         bytes = (ByteString)description;
      }

      return bytes;
   }

   public boolean hasP1() {
      return (this.bitField0 & 128) == 128;
   }

   public String getP2() {
      Object caption = this.caption;
      if(caption instanceof String) {
         return (String)caption;
      } else {
         ByteString bytes = (ByteString)caption;
         String string = bytes.toStringUtf8();
         if(bytes.isValidUtf8()) {
            this.caption = string;
         }

         return string;
      }
   }

   public ByteString getP2Bytes() {
      Object caption = this.caption;
      ByteString bytes;
      if(caption instanceof String) {
         bytes = ByteString.copyFromUtf8((String)caption);
         this.caption = bytes;
      } else {
         bytes = (ByteString)caption;
      }

      return bytes;
   }

   public boolean hasP2() {
      return (this.bitField0 & 256) == 256;
   }

   /**
    * Mask 512 is bit 9, field 10, which is P3 by the N + 7 rule.
    */
   public boolean hasP3() {
      return (this.bitField0 & 512) == 512;
   }

   public String getP3() {
      Object url = this.url;
      if(url instanceof String) {
         return (String)url;
      } else {
         ByteString bytes = (ByteString)url;
         String string = bytes.toStringUtf8();
         if(bytes.isValidUtf8()) {
            this.url = string;
         }

         return string;
      }
   }

   public ByteString getP3Bytes() {
      Object url = this.url;
      ByteString bytes;
      if(url instanceof String) {
         bytes = ByteString.copyFromUtf8((String)url);
         this.url = bytes;
      } else {
         bytes = (ByteString)url;
      }

      return bytes;
   }

   public boolean hasP4() {
      return (this.bitField0 & 1024) == 1024;
   }

   public String getP4() {
      Object link = this.link;
      if(link instanceof String) {
         return (String)link;
      } else {
         ByteString bytes = (ByteString)link;
         String string = bytes.toStringUtf8();
         if(bytes.isValidUtf8()) {
            this.link = string;
         }

         return string;
      }
   }

   public ByteString getP4Bytes() {
      Object link = this.link;
      ByteString bytes;
      if(link instanceof String) {
         bytes = ByteString.copyFromUtf8((String)link);
         this.link = bytes;
      } else {
         bytes = (ByteString)link;
      }

      return bytes;
   }

   /**
    * Mask 2048 is bit 11, field 12, matching P5.
    */
   public boolean hasP5() {
      return (this.bitField0 & 2048) == 2048;
   }

   public String getP5() {
      Object icon = this.icon;
      if(icon instanceof String) {
         return (String)icon;
      } else {
         ByteString bytes = (ByteString)icon;
         String string = bytes.toStringUtf8();
         if(bytes.isValidUtf8()) {
            this.icon = string;
         }

         return string;
      }
   }

   public ByteString getP5Bytes() {
      Object icon = this.icon;
      ByteString bytes;
      if(icon instanceof String) {
         bytes = ByteString.copyFromUtf8((String)icon);
         this.icon = bytes;
      } else {
         bytes = (ByteString)icon;
      }

      return bytes;
   }

   public boolean hasP6() {
      return (this.bitField0 & 4096) == 4096;
   }

   public String getP6() {
      Object color = this.color;
      if(color instanceof String) {
         return (String)color;
      } else {
         ByteString bytes = (ByteString)color;
         String string = bytes.toStringUtf8();
         if(bytes.isValidUtf8()) {
            this.color = string;
         }

         return string;
      }
   }

   public ByteString getP6Bytes() {
      Object color = this.color;
      ByteString bytes;
      if(color instanceof String) {
         bytes = ByteString.copyFromUtf8((String)color);
         this.color = bytes;
      } else {
         bytes = (ByteString)color;
      }

      return bytes;
   }

   public boolean hasP7() {
      return (this.bitField0 & 8192) == 8192;
   }

   public String getP7() {
      Object banner = this.banner;
      if(banner instanceof String) {
         return (String)banner;
      } else {
         ByteString bytes = (ByteString)banner;
         String string = bytes.toStringUtf8();
         if(bytes.isValidUtf8()) {
            this.banner = string;
         }

         return string;
      }
   }

   public ByteString getP7Bytes() {
      Object banner = this.banner;
      ByteString bytes;
      if(banner instanceof String) {
         bytes = ByteString.copyFromUtf8((String)banner);
         this.banner = bytes;
      } else {
         bytes = (ByteString)banner;
      }

      return bytes;
   }

   public boolean hasP8() {
      return (this.bitField0 & 16384) == 16384;
   }

   public String getP8() {
      Object badge = this.badge;
      if(badge instanceof String) {
         return (String)badge;
      } else {
         ByteString bytes = (ByteString)badge;
         String string = bytes.toStringUtf8();
         if(bytes.isValidUtf8()) {
            this.badge = string;
         }

         return string;
      }
   }

   public ByteString getP8Bytes() {
      Object badge = this.badge;
      ByteString bytes;
      if(badge instanceof String) {
         bytes = ByteString.copyFromUtf8((String)badge);
         this.badge = bytes;
      } else {
         bytes = (ByteString)badge;
      }

      return bytes;
   }

   public boolean hasP9() {
      return (this.bitField0 & 32768) == 32768;
   }

   public String getP9() {
      Object note = this.note;
      if(note instanceof String) {
         return (String)note;
      } else {
         ByteString bytes = (ByteString)note;
         String string = bytes.toStringUtf8();
         if(bytes.isValidUtf8()) {
            this.note = string;
         }

         return string;
      }
   }

   public ByteString getP9Bytes() {
      Object note = this.note;
      ByteString bytes;
      if(note instanceof String) {
         bytes = ByteString.copyFromUtf8((String)note);
         this.note = bytes;
      } else {
         bytes = (ByteString)note;
      }

      return bytes;
   }

   /**
    * Mask 65536 is bit 16, field 17, matching P10.
    */
   public boolean hasP10() {
      return (this.bitField0 & 65536) == 65536;
   }

   public String getP10() {
      Object tip = this.tip;
      if(tip instanceof String) {
         return (String)tip;
      } else {
         ByteString bytes = (ByteString)tip;
         String string = bytes.toStringUtf8();
         if(bytes.isValidUtf8()) {
            this.tip = string;
         }

         return string;
      }
   }

   public ByteString getP10Bytes() {
      Object tip = this.tip;
      ByteString bytes;
      if(tip instanceof String) {
         bytes = ByteString.copyFromUtf8((String)tip);
         this.tip = bytes;
      } else {
         bytes = (ByteString)tip;
      }

      return bytes;
   }

   public boolean hasP11() {
      return (this.bitField0 & 131072) == 131072;
   }

   public String getP11() {
      Object hint = this.hint;
      if(hint instanceof String) {
         return (String)hint;
      } else {
         ByteString bytes = (ByteString)hint;
         String string = bytes.toStringUtf8();
         if(bytes.isValidUtf8()) {
            this.hint = string;
         }

         return string;
      }
   }

   public ByteString getP11Bytes() {
      Object hint = this.hint;
      ByteString bytes;
      if(hint instanceof String) {
         bytes = ByteString.copyFromUtf8((String)hint);
         this.hint = bytes;
      } else {
         bytes = (ByteString)hint;
      }

      return bytes;
   }

   public boolean hasP12() {
      return (this.bitField0 & 262144) == 262144;
   }

   public String getP12() {
      Object label = this.label;
      if(label instanceof String) {
         return (String)label;
      } else {
         ByteString bytes = (ByteString)label;
         String string = bytes.toStringUtf8();
         if(bytes.isValidUtf8()) {
            this.label = string;
         }

         return string;
      }
   }

   public ByteString getP12Bytes() {
      Object label = this.label;
      ByteString bytes;
      if(label instanceof String) {
         bytes = ByteString.copyFromUtf8((String)label);
         this.label = bytes;
      } else {
         bytes = (ByteString)label;
      }

      return bytes;
   }

   public boolean hasP13() {
      return (this.bitField0 & 524288) == 524288;
   }

   public String getP13() {
      Object tag = this.tag;
      if(tag instanceof String) {
         return (String)tag;
      } else {
         ByteString bytes = (ByteString)tag;
         String string = bytes.toStringUtf8();
         if(bytes.isValidUtf8()) {
            this.tag = string;
         }

         return string;
      }
   }

   public ByteString getP13Bytes() {
      Object tag = this.tag;
      ByteString bytes;
      if(tag instanceof String) {
         bytes = ByteString.copyFromUtf8((String)tag);
         this.tag = bytes;
      } else {
         bytes = (ByteString)tag;
      }

      return bytes;
   }

   public boolean hasP14() {
      return (this.bitField0 & 1048576) == 1048576;
   }

   public String getP14() {
      Object keyword = this.keyword;
      if(keyword instanceof String) {
         return (String)keyword;
      } else {
         ByteString bytes = (ByteString)keyword;
         String string = bytes.toStringUtf8();
         if(bytes.isValidUtf8()) {
            this.keyword = string;
         }

         return string;
      }
   }

   public ByteString getP14Bytes() {
      Object keyword = this.keyword;
      ByteString bytes;
      if(keyword instanceof String) {
         bytes = ByteString.copyFromUtf8((String)keyword);
         this.keyword = bytes;
      } else {
         bytes = (ByteString)keyword;
      }

      return bytes;
   }

   public boolean hasP15() {
      return (this.bitField0 & 2097152) == 2097152;
   }

   public String getP15() {
      Object source = this.source;
      if(source instanceof String) {
         return (String)source;
      } else {
         ByteString bytes = (ByteString)source;
         String string = bytes.toStringUtf8();
         if(bytes.isValidUtf8()) {
            this.source = string;
         }

         return string;
      }
   }

   public ByteString getP15Bytes() {
      Object source = this.source;
      ByteString bytes;
      if(source instanceof String) {
         bytes = ByteString.copyFromUtf8((String)source);
         this.source = bytes;
      } else {
         bytes = (ByteString)source;
      }

      return bytes;
   }

   public boolean hasP16() {
      return (this.bitField0 & 4194304) == 4194304;
   }

   public String getP16() {
      Object logo = this.logo;
      if(logo instanceof String) {
         return (String)logo;
      } else {
         ByteString bytes = (ByteString)logo;
         String string = bytes.toStringUtf8();
         if(bytes.isValidUtf8()) {
            this.logo = string;
         }

         return string;
      }
   }

   public ByteString getP16Bytes() {
      Object logo = this.logo;
      ByteString bytes;
      if(logo instanceof String) {
         bytes = ByteString.copyFromUtf8((String)logo);
         this.logo = bytes;
      } else {
         bytes = (ByteString)logo;
      }

      return bytes;
   }

   public boolean hasP17() {
      return (this.bitField0 & 8388608) == 8388608;
   }

   public String getP17() {
      Object extra = this.extra;
      if(extra instanceof String) {
         return (String)extra;
      } else {
         ByteString bytes = (ByteString)extra;
         String string = bytes.toStringUtf8();
         if(bytes.isValidUtf8()) {
            this.extra = string;
         }

         return string;
      }
   }

   public ByteString getP17Bytes() {
      Object extra = this.extra;
      ByteString bytes;
      if(extra instanceof String) {
         bytes = ByteString.copyFromUtf8((String)extra);
         this.extra = bytes;
      } else {
         bytes = (ByteString)extra;
      }

      return bytes;
   }

   public boolean hasP18() {
      return (this.bitField0 & 16777216) == 16777216;
   }

   public String getP18() {
      Object remark = this.remark;
      if(remark instanceof String) {
         return (String)remark;
      } else {
         ByteString bytes = (ByteString)remark;
         String string = bytes.toStringUtf8();
         if(bytes.isValidUtf8()) {
            this.remark = string;
         }

         return string;
      }
   }

   public ByteString getP18Bytes() {
      Object remark = this.remark;
      ByteString bytes;
      if(remark instanceof String) {
         bytes = ByteString.copyFromUtf8((String)remark);
         this.remark = bytes;
      } else {
         bytes = (ByteString)remark;
      }

      return bytes;
   }

   public boolean hasP19() {
      return (this.bitField0 & 33554432) == 33554432;
   }

   /**
    * Reads brief, field 26 (tag 210), although the local variable is named reference.
    */
   public String getP19() {
      Object reference = this.brief;
      if(reference instanceof String) {
         return (String)reference;
      } else {
         ByteString bytes = (ByteString)reference;
         String string = bytes.toStringUtf8();
         if(bytes.isValidUtf8()) {
            this.brief = string;
         }

         return string;
      }
   }

   public ByteString getP19Bytes() {
      Object brief = this.brief;
      ByteString bytes;
      if(brief instanceof String) {
         bytes = ByteString.copyFromUtf8((String)brief);
         this.brief = bytes;
      } else {
         bytes = (ByteString)brief;
      }

      return bytes;
   }

   public boolean hasP20() {
      return (this.bitField0 & 67108864) == 67108864;
   }

   /**
    * Reads detail, field 27 (tag 218), through a local variable named reference.
    */
   public String getP20() {
      Object reference = this.detail;
      if(reference instanceof String) {
         return (String)reference;
      } else {
         ByteString bytes = (ByteString)reference;
         String string = bytes.toStringUtf8();
         if(bytes.isValidUtf8()) {
            this.detail = string;
         }

         return string;
      }
   }

   public ByteString getP20Bytes() {
      Object detail = this.detail;
      ByteString bytes;
      if(detail instanceof String) {
         bytes = ByteString.copyFromUtf8((String)detail);
         this.detail = bytes;
      } else {
         bytes = (ByteString)detail;
      }

      return bytes;
   }

   public boolean hasP21() {
      return (this.bitField0 & 134217728) == 134217728;
   }

   /**
    * Returns image, field 28, as a ByteString, encoding and storing a String value on first use.
    */
   public ByteString getP21Bytes() {
      Object image = this.image;
      ByteString bytes;
      if(image instanceof String) {
         bytes = ByteString.copyFromUtf8((String)image);
         this.image = bytes;
      } else {
         bytes = (ByteString)image;
      }

      return bytes;
   }

   public boolean hasP22() {
      return (this.bitField0 & 268435456) == 268435456;
   }

   public ByteString getP22Bytes() {
      Object thumb = this.thumb;
      ByteString bytes;
      if(thumb instanceof String) {
         bytes = ByteString.copyFromUtf8((String)thumb);
         this.thumb = bytes;
      } else {
         bytes = (ByteString)thumb;
      }

      return bytes;
   }

   public boolean hasP23() {
      return (this.bitField0 & 536870912) == 536870912;
   }

   public ByteString getP23Bytes() {
      Object video = this.video;
      ByteString bytes;
      if(video instanceof String) {
         bytes = ByteString.copyFromUtf8((String)video);
         this.video = bytes;
      } else {
         bytes = (ByteString)video;
      }

      return bytes;
   }

   public boolean hasP24() {
      return (this.bitField0 & 1073741824) == 1073741824;
   }

   public ByteString getP24Bytes() {
      Object audio = this.audio;
      ByteString bytes;
      if(audio instanceof String) {
         bytes = ByteString.copyFromUtf8((String)audio);
         this.audio = bytes;
      } else {
         bytes = (ByteString)audio;
      }

      return bytes;
   }

   /**
    * Tests the sign bit of bitField0, field 32.
    */
   public boolean hasP25() {
      return (this.bitField0 & Integer.MIN_VALUE) == Integer.MIN_VALUE;
   }

   public ByteString getP25Bytes() {
      Object region = this.region;
      ByteString bytes;
      if(region instanceof String) {
         bytes = ByteString.copyFromUtf8((String)region);
         this.region = bytes;
      } else {
         bytes = (ByteString)region;
      }

      return bytes;
   }

   /**
    * Mask 1 of bitField1 is field 33, so numbering restarts for the second presence word.
    */
   public boolean hasP26() {
      return (this.bitField1 & 1) == 1;
   }

   public ByteString getP26Bytes() {
      Object subtitle = this.subtitle;
      ByteString bytes;
      if(subtitle instanceof String) {
         bytes = ByteString.copyFromUtf8((String)subtitle);
         this.subtitle = bytes;
      } else {
         bytes = (ByteString)subtitle;
      }

      return bytes;
   }

   public boolean hasP27() {
      return (this.bitField1 & 2) == 2;
   }

   public ByteString getP27Bytes() {
      Object website = this.website;
      ByteString bytes;
      if(website instanceof String) {
         bytes = ByteString.copyFromUtf8((String)website);
         this.website = bytes;
      } else {
         bytes = (ByteString)website;
      }

      return bytes;
   }

   public boolean hasP28() {
      return (this.bitField1 & 4) == 4;
   }

   public ByteString getP28Bytes() {
      Object email = this.email;
      ByteString bytes;
      if(email instanceof String) {
         bytes = ByteString.copyFromUtf8((String)email);
         this.email = bytes;
      } else {
         bytes = (ByteString)email;
      }

      return bytes;
   }

   public boolean hasP29() {
      return (this.bitField1 & 8) == 8;
   }

   public ByteString getP29Bytes() {
      Object phone = this.phone;
      ByteString bytes;
      if(phone instanceof String) {
         bytes = ByteString.copyFromUtf8((String)phone);
         this.phone = bytes;
      } else {
         bytes = (ByteString)phone;
      }

      return bytes;
   }

   public boolean hasP30() {
      return (this.bitField1 & 16) == 16;
   }

   public ByteString getP30Bytes() {
      Object address = this.address;
      ByteString bytes;
      if(address instanceof String) {
         bytes = ByteString.copyFromUtf8((String)address);
         this.address = bytes;
      } else {
         bytes = (ByteString)address;
      }

      return bytes;
   }

   public boolean hasP31() {
      return (this.bitField1 & 32) == 32;
   }

   public ByteString getP31Bytes() {
      Object postcode = this.postcode;
      ByteString bytes;
      if(postcode instanceof String) {
         bytes = ByteString.copyFromUtf8((String)postcode);
         this.postcode = bytes;
      } else {
         bytes = (ByteString)postcode;
      }

      return bytes;
   }

   public boolean hasP32() {
      return (this.bitField1 & 64) == 64;
   }

   public ByteString getP32Bytes() {
      Object city = this.city;
      ByteString bytes;
      if(city instanceof String) {
         bytes = ByteString.copyFromUtf8((String)city);
         this.city = bytes;
      } else {
         bytes = (ByteString)city;
      }

      return bytes;
   }

   /**
    * Mask 128 of bitField1 is bit 7, field 40, matching P33.
    */
   public boolean hasP33() {
      return (this.bitField1 & 128) == 128;
   }

   public ByteString getP33Bytes() {
      Object province = this.province;
      ByteString bytes;
      if(province instanceof String) {
         bytes = ByteString.copyFromUtf8((String)province);
         this.province = bytes;
      } else {
         bytes = (ByteString)province;
      }

      return bytes;
   }

   public boolean hasP34() {
      return (this.bitField1 & 256) == 256;
   }

   public ByteString getP34Bytes() {
      Object country = this.country;
      ByteString bytes;
      if(country instanceof String) {
         bytes = ByteString.copyFromUtf8((String)country);
         this.country = bytes;
      } else {
         bytes = (ByteString)country;
      }

      return bytes;
   }

   public boolean hasP35() {
      return (this.bitField1 & 512) == 512;
   }

   public ByteString getP35Bytes() {
      Object zone = this.zone;
      ByteString bytes;
      if(zone instanceof String) {
         bytes = ByteString.copyFromUtf8((String)zone);
         this.zone = bytes;
      } else {
         bytes = (ByteString)zone;
      }

      return bytes;
   }

   public boolean hasP36() {
      return (this.bitField1 & 1024) == 1024;
   }

   public ByteString getP36Bytes() {
      Object group = this.group;
      ByteString bytes;
      if(group instanceof String) {
         bytes = ByteString.copyFromUtf8((String)group);
         this.group = bytes;
      } else {
         bytes = (ByteString)group;
      }

      return bytes;
   }

   public boolean hasP37() {
      return (this.bitField1 & 2048) == 2048;
   }

   public ByteString getP37Bytes() {
      Object role = this.role;
      ByteString bytes;
      if(role instanceof String) {
         bytes = ByteString.copyFromUtf8((String)role);
         this.role = bytes;
      } else {
         bytes = (ByteString)role;
      }

      return bytes;
   }

   public boolean hasP38() {
      return (this.bitField1 & 4096) == 4096;
   }

   public ByteString getP38Bytes() {
      Object level = this.level;
      ByteString bytes;
      if(level instanceof String) {
         bytes = ByteString.copyFromUtf8((String)level);
         this.level = bytes;
      } else {
         bytes = (ByteString)level;
      }

      return bytes;
   }

   public boolean hasP39() {
      return (this.bitField1 & 8192) == 8192;
   }

   public ByteString getP39Bytes() {
      Object rank = this.rank;
      ByteString bytes;
      if(rank instanceof String) {
         bytes = ByteString.copyFromUtf8((String)rank);
         this.rank = bytes;
      } else {
         bytes = (ByteString)rank;
      }

      return bytes;
   }

   public boolean hasP40() {
      return (this.bitField1 & 16384) == 16384;
   }

   public ByteString getP40Bytes() {
      Object score = this.score;
      ByteString bytes;
      if(score instanceof String) {
         bytes = ByteString.copyFromUtf8((String)score);
         this.score = bytes;
      } else {
         bytes = (ByteString)score;
      }

      return bytes;
   }

   public boolean hasP41() {
      return (this.bitField1 & 32768) == 32768;
   }

   public ByteString getP41Bytes() {
      Object rating = this.rating;
      ByteString bytes;
      if(rating instanceof String) {
         bytes = ByteString.copyFromUtf8((String)rating);
         this.rating = bytes;
      } else {
         bytes = (ByteString)rating;
      }

      return bytes;
   }

   public boolean hasP42() {
      return (this.bitField1 & 65536) == 65536;
   }

   public ByteString getP42Bytes() {
      Object reason = this.reason;
      ByteString bytes;
      if(reason instanceof String) {
         bytes = ByteString.copyFromUtf8((String)reason);
         this.reason = bytes;
      } else {
         bytes = (ByteString)reason;
      }

      return bytes;
   }

   public boolean hasP43() {
      return (this.bitField1 & 131072) == 131072;
   }

   public ByteString getP43Bytes() {
      Object entry = this.entry;
      ByteString bytes;
      if(entry instanceof String) {
         bytes = ByteString.copyFromUtf8((String)entry);
         this.entry = bytes;
      } else {
         bytes = (ByteString)entry;
      }

      return bytes;
   }

   public boolean hasP44() {
      return (this.bitField1 & 262144) == 262144;
   }

   public ByteString getP44Bytes() {
      Object option = this.option;
      ByteString bytes;
      if(option instanceof String) {
         bytes = ByteString.copyFromUtf8((String)option);
         this.option = bytes;
      } else {
         bytes = (ByteString)option;
      }

      return bytes;
   }

   public boolean hasP45() {
      return (this.bitField1 & 524288) == 524288;
   }

   public ByteString getP45Bytes() {
      Object mode = this.mode;
      ByteString bytes;
      if(mode instanceof String) {
         bytes = ByteString.copyFromUtf8((String)mode);
         this.mode = bytes;
      } else {
         bytes = (ByteString)mode;
      }

      return bytes;
   }

   public boolean hasP46() {
      return (this.bitField1 & 1048576) == 1048576;
   }

   public ByteString getP46Bytes() {
      Object state = this.state;
      ByteString bytes;
      if(state instanceof String) {
         bytes = ByteString.copyFromUtf8((String)state);
         this.state = bytes;
      } else {
         bytes = (ByteString)state;
      }

      return bytes;
   }

   public boolean hasP47() {
      return (this.bitField1 & 2097152) == 2097152;
   }

   public ByteString getP47Bytes() {
      Object token = this.token;
      ByteString bytes;
      if(token instanceof String) {
         bytes = ByteString.copyFromUtf8((String)token);
         this.token = bytes;
      } else {
         bytes = (ByteString)token;
      }

      return bytes;
   }

   public boolean hasP48() {
      return (this.bitField1 & 4194304) == 4194304;
   }

   /**
    * Returns the slot named secret, field 55 (tag 442), as a ByteString.
    */
   public ByteString getP48Bytes() {
      Object secret = this.secret;
      ByteString bytes;
      if(secret instanceof String) {
         bytes = ByteString.copyFromUtf8((String)secret);
         this.secret = bytes;
      } else {
         bytes = (ByteString)secret;
      }

      return bytes;
   }

   public boolean hasP49() {
      return (this.bitField1 & 8388608) == 8388608;
   }

   public ByteString getP49Bytes() {
      Object salt = this.salt;
      ByteString bytes;
      if(salt instanceof String) {
         bytes = ByteString.copyFromUtf8((String)salt);
         this.salt = bytes;
      } else {
         bytes = (ByteString)salt;
      }

      return bytes;
   }

   public boolean hasP50() {
      return (this.bitField1 & 16777216) == 16777216;
   }

   public ByteString getP50Bytes() {
      Object seed = this.seed;
      ByteString bytes;
      if(seed instanceof String) {
         bytes = ByteString.copyFromUtf8((String)seed);
         this.seed = bytes;
      } else {
         bytes = (ByteString)seed;
      }

      return bytes;
   }

   public boolean hasP51() {
      return (this.bitField1 & 33554432) == 33554432;
   }

   public ByteString getP51Bytes() {
      Object key = this.key;
      ByteString bytes;
      if(key instanceof String) {
         bytes = ByteString.copyFromUtf8((String)key);
         this.key = bytes;
      } else {
         bytes = (ByteString)key;
      }

      return bytes;
   }

   public boolean hasP52() {
      return (this.bitField1 & 67108864) == 67108864;
   }

   public ByteString getP52Bytes() {
      Object scope = this.scope;
      ByteString bytes;
      if(scope instanceof String) {
         bytes = ByteString.copyFromUtf8((String)scope);
         this.scope = bytes;
      } else {
         bytes = (ByteString)scope;
      }

      return bytes;
   }

   public boolean hasP53() {
      return (this.bitField1 & 134217728) == 134217728;
   }

   public ByteString getP53Bytes() {
      Object host = this.host;
      ByteString bytes;
      if(host instanceof String) {
         bytes = ByteString.copyFromUtf8((String)host);
         this.host = bytes;
      } else {
         bytes = (ByteString)host;
      }

      return bytes;
   }

   public boolean hasP54() {
      return (this.bitField1 & 268435456) == 268435456;
   }

   public ByteString getP54Bytes() {
      Object port = this.port;
      ByteString bytes;
      if(port instanceof String) {
         bytes = ByteString.copyFromUtf8((String)port);
         this.port = bytes;
      } else {
         bytes = (ByteString)port;
      }

      return bytes;
   }

   public boolean hasP55() {
      return (this.bitField1 & 536870912) == 536870912;
   }

   public ByteString getP55Bytes() {
      Object path = this.path;
      ByteString bytes;
      if(path instanceof String) {
         bytes = ByteString.copyFromUtf8((String)path);
         this.path = bytes;
      } else {
         bytes = (ByteString)path;
      }

      return bytes;
   }

   public boolean hasP56() {
      return (this.bitField1 & 1073741824) == 1073741824;
   }

   public ByteString getP56Bytes() {
      Object query = this.query;
      ByteString bytes;
      if(query instanceof String) {
         bytes = ByteString.copyFromUtf8((String)query);
         this.query = bytes;
      } else {
         bytes = (ByteString)query;
      }

      return bytes;
   }

   /**
    * Tests the sign bit of bitField1, field 64.
    */
   public boolean hasP57() {
      return (this.bitField1 & Integer.MIN_VALUE) == Integer.MIN_VALUE;
   }

   /**
    * Returns fragment, field 64, the last slot tracked by bitField1.
    */
   public ByteString getP57Bytes() {
      Object fragment = this.fragment;
      ByteString bytes;
      if(fragment instanceof String) {
         bytes = ByteString.copyFromUtf8((String)fragment);
         this.fragment = bytes;
      } else {
         bytes = (ByteString)fragment;
      }

      return bytes;
   }

   /**
    * Builds a GameItemBuilder tied to the given parent.
    */
   @Override
   protected GameItemBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
      return new GameItemBuilder(parent);
   }

   static {
      // Assigned first in the static block, before DEFAULT_INSTANCE is built.
      PARSER = new ConfigMessageParser();
      // The boolean constructor leaves the Object slots null, so the next line has to run before
      // the instance is read; otherwise a String getter would cast null to ByteString and throw
      // NullPointerException at toStringUtf8.
      DEFAULT_INSTANCE = new ConfigMessage(true);
      // Fills defaults without setting any presence bit, so on the default instance every has
      // method returns false and getSerializedSize returns 0.
      DEFAULT_INSTANCE.initFields();
   }
}

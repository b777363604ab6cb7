/*
 * Represents a version-check reply as a protobuf message with an enum result and two text fields.
 * It can be made from a builder, parsed from bytes, or taken as the shared default instance. The
 * parsing constructor reads tags until end of input, sets presence bits in bitField0 for each
 * field it accepts, and collects anything else into an UnknownFieldSet. Text fields are stored as
 * either String or ByteString, and the accessors swap in and cache the form they return.
 * getSerializedSize() caches its result, and writeTo(output) calls it before writing the present
 * fields and then the unknown fields.
 */
package unnamed;

import com.google.protobuf.*;
import java.io.IOException;

/**
 * Message with three optional fields (result, url in userId, message in nickname); only result is required for isInitialized()
 * to report true.
 */
public final class CheckVersionResponse extends GeneratedMessage
    implements ExtendedCallback
{

  /**
   * Non-final and public, so reassigning it changes what parseFrom and getParserForType() use.
   */
  public static Parser<CheckVersionResponse> PARSER = new CheckVersionResponseParser();
  /**
   * Presence bits: 1 = result, 2 = url, 4 = message. The hasX methods, getSerializedSize() and writeTo(output) read
   * these bits rather than null checks.
   */
  int bitField0;
  /**
   * initFields() sets this to E_LoginSuccNormally; the value is meaningful only when bit 1 of
   * bitField0 is set.
   */
  LoginResult result;
  /**
   * Holds the url as either a String or a ByteString; getUrl() and getUrlBytes() replace it with
   * the form they return.
   */
  Object userId;
  /**
   * Holds the message text under the same String-or-ByteString rule as userId.
   */
  Object nickname;
  private final UnknownFieldSet unknownFields;
  /**
   * -1 means not yet checked, 0 means not initialized and 1 means initialized; isInitialized()
   * sets it.
   */
  private byte memoizedIsInitialized;
  /**
   * -1 means not yet computed; otherwise it caches the byte size from getSerializedSize().
   */
  private int memoizedSerializedSize;
  /**
   * Built with the private constructor, which leaves result, userId and nickname null; the static
   * block at the end of the class fills them once this field is assigned.
   */
  private static final CheckVersionResponse DEFAULT_INSTANCE = new CheckVersionResponse(true);

  /**
   * Takes only the unknown fields from the builder; this constructor itself assigns no field
   * values or presence bits.
   */
  CheckVersionResponse(GeneratedMessage.Builder<?> builder)
  {
    super(builder);
    memoizedIsInitialized = -1;
    memoizedSerializedSize = -1;
    unknownFields = builder.getUnknownFields();
  }

  private CheckVersionResponse(boolean noInit)
  {
    memoizedIsInitialized = -1;
    memoizedSerializedSize = -1;
    unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  public static CheckVersionResponse getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }

  public static CheckVersionResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static CheckVersionResponseBuilder newBuilder(CheckVersionResponse prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }

  public static CheckVersionResponseBuilder newBuilder()
  {
    return CheckVersionResponseBuilder.create();
  }

  public final UnknownFieldSet getUnknownFields()
  {
    return unknownFields;
  }

  /**
   * initFields() runs first, so fields missing from the input read as their defaults rather than
   * null.
   */
  CheckVersionResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
  {
    memoizedIsInitialized = -1;
    memoizedSerializedSize = -1;
    initFields();
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    boolean done = false;
    try
    {
    do
    {
      if(done)
        break;
      try
      {
        // A tag is (field number << 3) | wire type: 8 is field 1 as a varint, 18 and 26 are fields
        // 2 and 3 as length-delimited bytes, and 0 marks the end of input.
        int tag = input.readTag();
        switch(tag)
        {
        case 0:
          done = true;
          break;

        case 8:
          int rawValue = input.readEnum();
          // A number with no LoginResult constant is kept as an unknown varint for field 1.
          // hasResult() then stays false, and writeTo(output) still writes the number out with the
          // unknown fields.
          Object value = LoginResult.forNumber(rawValue);
          if(value == null)
          {
            unknownFields.mergeVarintField(1, rawValue);
            break;
          }
          bitField0 |= 1;
          result = ((LoginResult) (value));
          break;

        case 18:
          bitField0 |= 2;
          // Stored as raw bytes; UTF-8 decoding waits until getUrl() is called.
          userId = input.readBytes();
          break;

        case 26:
          bitField0 |= 4;
          nickname = input.readBytes();
          break;

        default:
          // Any other tag goes to parseUnknownField(...); a false return ends the loop.
          if(!parseUnknownField(input, unknownFields, extensionRegistry, tag))
            done = true;
          break;
        }
      }
      catch(InvalidProtocolBufferException e)
      {
        // The partly filled message is attached to the exception, so a caller can see what had
        // been read.
        throw e.setUnfinishedMessage(this);
      }
      catch(IOException e)
      {
        throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
      }
    } while(true);
    }
    finally
    {
      // Runs on both normal exit and failure, so an unfinished message still has its unknown
      // fields set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public Parser<CheckVersionResponse> getParserForType()
  {
    return PARSER;
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return TypeRegistry.tag01.ensureFieldAccessorsInitialized(CheckVersionResponse.class, CheckVersionResponseBuilder.class);
  }

  public boolean hasResult()
  {
    return (bitField0 & 1) == 1;
  }

  public LoginResult getResult()
  {
    return result;
  }

  public boolean hasUrl()
  {
    return (bitField0 & 2) == 2;
  }

  public String getUrl()
  {
    Object ref = userId;
    if(ref instanceof String)
      return (String)ref;
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    // The decoded String replaces the bytes only when bs.isValidUtf8() is true; otherwise every call decodes
    // again.
    if(bs.isValidUtf8())
      userId = s;
    return s;
  }

  public ByteString getUrlBytes()
  {
    Object ref = userId;
    if(ref instanceof String)
    {
      // Encodes once and keeps the bytes, so later size and write calls reuse them instead of
      // encoding again.
      ByteString b = ByteString.copyFromUtf8((String)ref);
      userId = b;
      return b;
    } else
    {
      return (ByteString)ref;
    }
  }

  public boolean hasMessage()
  {
    return (bitField0 & 4) == 4;
  }

  public String getMessage()
  {
    Object ref = nickname;
    if(ref instanceof String)
      return (String)ref;
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    // Follows the same caching rule as getUrl(): the decoded String replaces the bytes only when
    // they are valid UTF-8.
    if(bs.isValidUtf8())
      nickname = s;
    return s;
  }

  public ByteString getMessageBytes()
  {
    Object ref = nickname;
    if(ref instanceof String)
    {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      nickname = b;
      return b;
    } else
    {
      return (ByteString)ref;
    }
  }

  private void initFields()
  {
    result = LoginResult.E_LoginSuccNormally;
    userId = "";
    nickname = "";
  }

  public final boolean isInitialized()
  {
    byte isInitialized = memoizedIsInitialized;
    if(isInitialized != -1)
      return isInitialized == 1;
    // Only the result field is required; the outcome is memoized so later calls return at once.
    if(!hasResult())
    {
      memoizedIsInitialized = 0;
      return false;
    } else
    {
      memoizedIsInitialized = 1;
      return true;
    }
  }

  public int getSerializedSize()
  {
    int size = memoizedSerializedSize;
    if(size != -1)
      return size;
    size = 0;
    // Each present field adds its tag plus the size of its value; an absent field adds nothing.
    if((bitField0 & 1) == 1)
      size += CodedOutputStream.computeEnumSize(1, result.getNumber());
    if((bitField0 & 2) == 2)
      size += CodedOutputStream.computeBytesSize(2, getUrlBytes());
    if((bitField0 & 4) == 4)
      size += CodedOutputStream.computeBytesSize(3, getMessageBytes());
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  protected CheckVersionResponseBuilder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    return new CheckVersionResponseBuilder(parent);
  }

  public CheckVersionResponseBuilder newBuilderForType()
  {
    return newBuilder();
  }

  public CheckVersionResponseBuilder toBuilder()
  {
    return newBuilder(this);
  }

  public void writeTo(CodedOutputStream output)
      throws IOException
  {
    // Called for its side effects: it caches the size, and getUrlBytes()/getMessageBytes() leave
    // both text fields in ByteString form before writing.
    getSerializedSize();
    // Fields are written in ascending field number, each only when its presence bit is set.
    // Unknown fields, including unrecognised result numbers, come last.
    if((bitField0 & 1) == 1)
      output.writeEnum(1, result.getNumber());
    if((bitField0 & 2) == 2)
      output.writeBytes(2, getUrlBytes());
    if((bitField0 & 4) == 4)
      output.writeBytes(3, getMessageBytes());
    getUnknownFields().writeTo(output);
  }

  public CheckVersionResponse getDefaultInstanceForType()
  {
    return DEFAULT_INSTANCE;
  }


  static
  {
    // Fills the default instance's fields after DEFAULT_INSTANCE is assigned above, because its
    // constructor does not call initFields().
    DEFAULT_INSTANCE.initFields();
  }
}

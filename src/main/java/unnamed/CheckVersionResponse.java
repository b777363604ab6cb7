package unnamed;

import java.io.IOException;

/**
 * Message with three optional fields (result, userId, nickname); only result is required for x()
 * to report true.
 */
public final class CheckVersionResponse extends GeneratedMessage
    implements ExtendedCallback
{

  /**
   * Non-final and public, so reassigning it changes what parseFrom and e() use.
   */
  public static Parser PARSER = new CheckVersionResponseParser();
  /**
   * Presence bits: 1 = result, 2 = userId, 4 = nickname. The hasX methods, y() and a(output) read
   * these bits rather than null checks.
   */
  int bitField0;
  LoginResult result;
  /**
   * Holds either a String or a ByteString; the accessors below convert between the two and store
   * the result back.
   */
  Object userId;
  Object nickname;
  private final UnknownFieldSet unknownFields;
  /**
   * -1 means not yet computed, 0 means false, 1 means true.
   */
  private byte memoizedIsInitialized;
  /**
   * -1 means not yet computed; otherwise it caches the byte size from y().
   */
  private int memoizedSerializedSize;
  /**
   * Built with the no-init constructor, so its fields stay null until the static block at the end
   * runs initFields().
   */
  private static final CheckVersionResponse DEFAULT_INSTANCE = new CheckVersionResponse(true);

  private CheckVersionResponse(adx builder)
  {
    super(builder);
    memoizedIsInitialized = -1;
    memoizedSerializedSize = -1;
    unknownFields = builder.c();
  }

  private CheckVersionResponse(boolean noInit)
  {
    memoizedIsInitialized = -1;
    memoizedSerializedSize = -1;
    unknownFields = UnknownFieldSet.b();
  }

  public static CheckVersionResponse getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }

  public static CheckVersionResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException
  {
    return (CheckVersionResponse)PARSER.b(data);
  }

  public static CheckVersionResponseBuilder newBuilder(CheckVersionResponse prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }

  public static CheckVersionResponseBuilder newBuilder()
  {
    return CheckVersionResponseBuilder.create();
  }

  public final UnknownFieldSet c()
  {
    return unknownFields;
  }

  private CheckVersionResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
  {
    memoizedIsInitialized = -1;
    memoizedSerializedSize = -1;
    initFields();
    agc unknownFields = UnknownFieldSet.a();
    boolean done = false;
    try
    {
    do
    {
      if(done)
        break;
      try
      {
        // A tag is field number << 3 | wire type. Field 1 varint gives 8, field 2 length-delimited
        // gives 18, field 3 gives 26. Tag 0 ends the input.
        int tag = input.a();
        switch(tag)
        {
        case 0: // '\0'
          done = true;
          break;

        case 8: // '\b'
          int rawValue = input.n();
          Object value = LoginResult.forNumber(rawValue);
          // An enum number with no LoginResult constant goes into the unknown fields under field
          // 1, so it is written back out on serialization. Result stays unset and hasResult()
          // stays false.
          if(value == null)
          {
            unknownFields.a(1, rawValue);
            break;
          }
          bitField0 |= 1;
          result = ((LoginResult) (value));
          break;

        case 18: // '\022'
          bitField0 |= 2;
          userId = input.l();
          break;

        case 26: // '\032'
          bitField0 |= 4;
          nickname = input.l();
          break;

        default:
          // Any other tag goes to a(...); a false return ends the loop.
          if(!a(input, unknownFields, extensionRegistry, tag))
            done = true;
          break;
        }
      }
      catch(InvalidProtocolBufferException e)
      {
        throw e.a(this);
      }
      catch(IOException e)
      {
        throw (new InvalidProtocolBufferException(e.getMessage())).a(this);
      }
    } while(true);
    }
    finally
    {
      // Runs on success and on failure, so the final unknownFields field is always assigned.
      this.unknownFields = unknownFields.a();
      cO();
    }
  }

  public Parser e()
  {
    return PARSER;
  }

  protected aee b_()
  {
    return TypeRegistry.tag01.a(CheckVersionResponse.class, CheckVersionResponseBuilder.class);
  }

  public boolean hasResult()
  {
    return (bitField0 & 1) == 1;
  }

  public LoginResult getResult()
  {
    return result;
  }

  public boolean hasUserId()
  {
    return (bitField0 & 2) == 2;
  }

  public String getUserId()
  {
    Object ref = userId;
    if(ref instanceof String)
      return (String)ref;
    ByteString bs = (ByteString)ref;
    String s = bs.e();
    // The decoded String replaces the bytes only when bs.f() is true; otherwise every call decodes
    // again.
    if(bs.f())
      userId = s;
    return s;
  }

  public ByteString getUserIdBytes()
  {
    Object ref = userId;
    if(ref instanceof String)
    {
      ByteString b = ByteString.a((String)ref);
      userId = b;
      return b;
    } else
    {
      return (ByteString)ref;
    }
  }

  public boolean hasNickname()
  {
    return (bitField0 & 4) == 4;
  }

  public String getNickname()
  {
    Object ref = nickname;
    if(ref instanceof String)
      return (String)ref;
    ByteString bs = (ByteString)ref;
    String s = bs.e();
    if(bs.f())
      nickname = s;
    return s;
  }

  public ByteString getNicknameBytes()
  {
    Object ref = nickname;
    if(ref instanceof String)
    {
      ByteString b = ByteString.a((String)ref);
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

  /**
   * Result is the only field checked here; the answer is cached in memoizedIsInitialized.
   */
  public final boolean x()
  {
    byte isInitialized = memoizedIsInitialized;
    if(isInitialized != -1)
      return isInitialized == 1;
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

  /**
   * Size of the fields whose bits are set, plus the unknown fields. It is computed once and then
   * read from memoizedSerializedSize.
   */
  public int y()
  {
    int size = memoizedSerializedSize;
    if(size != -1)
      return size;
    size = 0;
    if((bitField0 & 1) == 1)
      size += CodedOutputStream.h(1, result.getNumber());
    if((bitField0 & 2) == 2)
      size += CodedOutputStream.c(2, getUserIdBytes());
    if((bitField0 & 4) == 4)
      size += CodedOutputStream.c(3, getNicknameBytes());
    size += c().y();
    memoizedSerializedSize = size;
    return size;
  }

  protected CheckVersionResponseBuilder newBuilderForParent(adz parent)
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

  public void a(CodedOutputStream output)
      throws IOException
  {
    // Computes and caches the size before any bytes are written.
    y();
    if((bitField0 & 1) == 1)
      output.d(1, result.getNumber());
    if((bitField0 & 2) == 2)
      output.a(2, getUserIdBytes());
    if((bitField0 & 4) == 4)
      output.a(3, getNicknameBytes());
    c().a(output);
  }

  protected aey b(adz parent)
  {
    return newBuilderForParent(parent);
  }

  public CheckVersionResponse getDefaultInstanceForType()
  {
    return DEFAULT_INSTANCE;
  }


  public afa C()
  {
    return toBuilder();
  }

  public aey D()
  {
    return toBuilder();
  }

  public aex E()
  {
    return getDefaultInstanceForType();
  }

  public aey F()
  {
    return newBuilderForType();
  }

  /**
   * Must run after DEFAULT_INSTANCE is assigned, which is the field order above, so its defaults
   * are non-null.
   */
  static
  {
    DEFAULT_INSTANCE.initFields();
  }
}

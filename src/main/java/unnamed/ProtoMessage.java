package unnamed;

import java.io.IOException;

/**
 * Six-field message; bit n-1 of bitField0 marks field n as set, and only set fields are sized and
 * written.
 */
public final class ProtoMessage extends AbstractMessage implements
		ProtoMessageOrBuilder {
	/**
	 * Shared parser, returned by getParserForType for every instance.
	 */
	public static Parser PARSER = new ProtoParser();
	int bitField0;
	int count;
	int index;
	Object text;
	int flags;
	int offset;
	int length;
	private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage(true);
	private final UnknownFields unknownFields;
	private byte memoizedIsInitialized = -1;
	private int memoizedSerializedSize = -1;

	private ProtoMessage(AbstractMessageBuilder builder) {
		super(builder);
		this.unknownFields = builder.getUnknownFields();
	}

	/**
	 * Parsing constructor: fills fields from the reader, keeping any unrecognised fields in
	 * unknownFields.
	 */
	private ProtoMessage(ByteReader paramByteReader,
			ExtensionRegistry extensionRegistry) {
		initFields();
		UnknownFieldsBuilder unknownFieldsBuilder = UnknownFields.newBuilder();
		boolean bool = false;
		// Reads fields until tag 0 or an unparsable unknown field
		try {
			while (!bool) {
				int i = paramByteReader.readTag();
				// Tag = field number * 8 + wire type. For example, 8 is field 1 as a varint, and
				// 26 = 3*8+2 is field 3 as length-delimited bytes.
				switch (i) {
				default:
					// A false result stops reading, the same as tag 0.
					if (!parseUnknownField(paramByteReader, unknownFieldsBuilder, extensionRegistry, i)) {
						bool = true;
					}
					break;
				case 0:
					bool = true;
					break;
				case 8:
					this.bitField0 |= 1;
					this.count = paramByteReader.readInt();
					break;
				case 16:
					this.bitField0 |= 2;
					this.index = paramByteReader.readInt();
					break;
				case 26:
					this.bitField0 |= 4;
					this.text = paramByteReader.readByteData();
					break;
				case 32:
					this.bitField0 |= 8;
					this.flags = paramByteReader.readInt();
					break;
				case 40:
					this.bitField0 |= 16;
					this.offset = paramByteReader.readInt();
					break;
				case 48:
					this.bitField0 |= 32;
					this.length = paramByteReader.readInt();
				}
			}
		} catch (ProtocolException protocolException) {
			// The exception carries the partly parsed message, so callers can inspect what was
			// read.
			throw rethrow(protocolException.setUnfinishedMessage(this));
		} catch (IOException localIOException) {
			throw rethrow((new ProtocolException(
					localIOException.getMessage()))
					.setUnfinishedMessage(this));
		} finally {
			// Runs on failure too, so the unfinished message still holds its unknown fields and is
			// made immutable.
			this.unknownFields = unknownFieldsBuilder.build();
			makeImmutable();
		}
	}

	/**
	 * Used only for DEFAULT_INSTANCE; its fields get their defaults in the static block.
	 */
	private ProtoMessage(boolean b) {
		this.unknownFields = UnknownFields.getDefaultInstance();
	}

	public static ProtoMessage getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static NamedRequestBuilder newBuilder(ProtoMessage prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public static NamedRequestBuilder newBuilder() {
		return NamedRequestBuilder.newInstance();
	}

	private void initFields() {
		this.count = 0;
		this.index = 0;
		this.text = "";
		this.flags = 0;
		this.offset = 0;
		this.length = 0;
	}

	@Override
	public BaseBuilder getBuilderType() {
		return newBuilderForThisType();
	}

	@Override
	public MessageOrBuilder getMessageOrBuilder() {
		return newBuilderForThisType();
	}

	@Override
	public MessageType getDefaultType() {
		return getDefaultInstanceForType();
	}

	@Override
	public MessageOrBuilder toBuilderOrMessage() {
		return toBuilder();
	}

	protected NamedRequestBuilder newBuilderForType(
			BuilderParent paramBuilderParent) {
		NamedRequestBuilder builder = new NamedRequestBuilder(
				paramBuilderParent);
		return builder;
	}

	@Override
	public void writeTo(ByteWriter paramCodedOutputStream) throws IOException {
		// Fills the size memo first; fields are written in the same order they are summed.
		getSerializedSize();
		if ((this.bitField0 & 0x1) == 1)
			paramCodedOutputStream.writeInt32(1, this.count);
		if ((this.bitField0 & 0x2) == 2)
			paramCodedOutputStream.writeInt32(2, this.index);
		if ((this.bitField0 & 0x4) == 4)
			paramCodedOutputStream.writeBytes(3, getText());
		if ((this.bitField0 & 0x8) == 8)
			paramCodedOutputStream.writeInt32(4, this.flags);
		if ((this.bitField0 & 0x10) == 16)
			paramCodedOutputStream.writeInt32(5, this.offset);
		if ((this.bitField0 & 0x20) == 32)
			paramCodedOutputStream.writeInt32(6, this.length);

		getUnknownFields().writeTo(paramCodedOutputStream);
	}

	@Override
	protected MessageOrBuilder newBuilderForParent(BuilderParent builderParent) {
		return newBuilderForType(builderParent);
	}

	@Override
	protected RegistryTag getFieldAccessorTable() {
		return ProtoDescriptors.protoMessageAccessorTable.ensureInitialized(ProtoMessage.class,
				NamedRequestBuilder.class);
	}

	@Override
	public final UnknownFields getUnknownFields() {
		return this.unknownFields;
	}

	@Override
	public Parser getParserForType() {
		return PARSER;
	}

	public ProtoMessage getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	public boolean hasCount() {
		// Example: bitField0 = 5 means count and text are set but index is not.
		return (0x1 & this.bitField0) == 1;
	}

	public int getCount() {
		return this.count;
	}

	public boolean hasIndex() {
		return (0x2 & this.bitField0) == 2;
	}

	public int getIndex() {
		return this.index;
	}

	public boolean hasText() {
		return (0x4 & this.bitField0) == 4;
	}

	/**
	 * text holds a String until first read, then the converted ByteData replaces it so the
	 * conversion happens once.
	 */
	public ByteData getText() {
		Object localObject = this.text;
		if ((localObject instanceof String)) {
			ByteData localByteData = ByteData
					.fromString((String) localObject);
			this.text = localByteData;
			return localByteData;
		}

		return (ByteData) localObject;
	}

	public boolean hasFlags() {
		return (0x8 & this.bitField0) == 8;
	}

	public int getFlags() {
		return this.flags;
	}

	public boolean hasOffset() {
		return (0x10 & this.bitField0) == 16;
	}

	public int getOffset() {
		return this.offset;
	}

	public boolean hasLength() {
		return (0x20 & this.bitField0) == 32;
	}

	public int getLength() {
		return this.length;
	}

	public NamedRequestBuilder toBuilder() {
		return newBuilder();
	}

	public NamedRequestBuilder newBuilderForThisType() {
		return newBuilder(this);
	}

	/**
	 * All six fields are required. The result is cached: -1 means not checked yet, 0 false, 1
	 * true.
	 */
	@Override
	public final boolean isInitialized() {
		byte b = this.memoizedIsInitialized;
		if (b != -1) {
			return b == 1;
		}

		if (!hasCount()) {
			this.memoizedIsInitialized = 0;
			return false;

		}

		if (!hasIndex()) {
			this.memoizedIsInitialized = 0;
			return false;
		}

		if (!hasText()) {
			this.memoizedIsInitialized = 0;
			return false;
		}

		if (!hasFlags()) {
			this.memoizedIsInitialized = 0;
			return false;
		}

		if (!hasOffset()) {
			this.memoizedIsInitialized = 0;
			return false;
		}

		if (!hasLength()) {
			this.memoizedIsInitialized = 0;
			return false;
		}

		this.memoizedIsInitialized = 1;
		return true;
	}

	/**
	 * The size is cached after the first call, with -1 meaning not computed. Unknown fields are
	 * included, so they are written back unchanged.
	 */
	@Override
	public int getSerializedSize() {
		int i = this.memoizedSerializedSize;
		if (i != -1) {
			return i;
		}

		i = 0;

		if ((0x1 & this.bitField0) == 1) {
			i += ByteWriter.computeInt32Size(1, this.count);
		}

		if ((0x2 & this.bitField0) == 2) {
			i += ByteWriter.computeInt32Size(2, this.index);
		}

		if ((0x4 & this.bitField0) == 4) {
			i += ByteWriter.computeBytesSize(3, getText());
		}

		if ((0x8 & this.bitField0) == 8) {
			i += ByteWriter.computeInt32Size(4, this.flags);
		}

		if ((0x10 & this.bitField0) == 16) {
			i += ByteWriter.computeInt32Size(5, this.offset);
		}

		if ((0x20 & this.bitField0) == 32) {
			i += ByteWriter.computeInt32Size(6, this.length);
		}

		i += getUnknownFields().getSerializedSize();
		this.memoizedSerializedSize = i;

		return i;
	}

	/**
	 * The generic cast lets a checked exception escape without a throws clause. Callers write
	 * "throw rethrow(...)" so the compiler sees that path end.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t)
			throws T {
		throw (T) t;
	}

	static {
		// Runs after DEFAULT_INSTANCE is built, giving it text "" instead of null.
		DEFAULT_INSTANCE.initFields();
	}
}

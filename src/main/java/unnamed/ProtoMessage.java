/*
 * Protocol buffer message with int32 fields 1, 2, 4, 5 and 6 and a bytes field 3, all of which
 * isInitialized requires. bitField0 records which fields were set, one bit per field in
 * field-number order, and drives the has methods, writeTo and getSerializedSize. Instances come
 * from the stream-parsing constructor, from a builder, or as the shared default instance, whose
 * fields the static block resets. Size and initialization results are cached on first use, so
 * changing a field afterwards leaves stale cached values.
 */
package unnamed;

import com.google.protobuf.*;
import java.io.IOException;

public final class ProtoMessage extends GeneratedMessage implements
		ProtoMessageOrBuilder {
	public static Parser<ProtoMessage> PARSER = new ProtoParser();
	/**
	 * Presence bits: 1 count, 2 index, 4 text, 8 flags, 16 offset, 32 length.
	 */
	int bitField0;
	int count;
	int index;
	/**
	 * Holds a String after initFields, or a ByteString after parsing or after the first getText.
	 */
	Object text;
	int flags;
	int offset;
	int length;
	/**
	 * Built with the boolean constructor so no parsing happens; the static block at the end fills
	 * its defaults.
	 */
	private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage(true);
	private final UnknownFieldSet unknownFields;
	/**
	 * -1 means not yet computed, 0 means false and 1 means true.
	 */
	private byte memoizedIsInitialized = -1;
	private int memoizedSerializedSize = -1;

	ProtoMessage(GeneratedMessage.Builder<?> builder) {
		super(builder);
		this.unknownFields = builder.getUnknownFields();
	}

	ProtoMessage(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) {
		// Defaults go in first so fields absent from the stream stay zero or an empty string.
		initFields();
		UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
		boolean bool = false;
		// Reads fields until tag 0 or an unparsable unknown field
		try {
			while (!bool) {
				// Tags are the field number shifted left by 3, ORed with the wire type: 8, 16, 32,
				// 40 and 48 are varint fields 1, 2, 4, 5 and 6, and 26 is length-delimited field
				// 3.
				int i = input.readTag();
				switch (i) {
				default:
					if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, i)) {
						bool = true;
					}
					break;
				case 0:
					bool = true;
					break;
				case 8:
					this.bitField0 |= 1;
					this.count = input.readInt32();
					break;
				case 16:
					this.bitField0 |= 2;
					this.index = input.readInt32();
					break;
				case 26:
					this.bitField0 |= 4;
					this.text = input.readBytes();
					break;
				case 32:
					this.bitField0 |= 8;
					this.flags = input.readInt32();
					break;
				case 40:
					this.bitField0 |= 16;
					this.offset = input.readInt32();
					break;
				case 48:
					this.bitField0 |= 32;
					this.length = input.readInt32();
				}
			}
		} catch (InvalidProtocolBufferException protocolException) {
			// Attaching this partial message lets callers see what had been read before the
			// failure.
			throw rethrow(protocolException.setUnfinishedMessage(this));
		} catch (IOException e) {
			// Plain I/O errors are wrapped so callers only ever see
			// InvalidProtocolBufferException.
			throw rethrow((new InvalidProtocolBufferException(
					e.getMessage()))
					.setUnfinishedMessage(this));
		} finally {
			// Runs even on failure, so a partial message still has a non-null unknown field set.
			this.unknownFields = unknownFieldsBuilder.build();
			makeExtensionsImmutable();
		}
	}

	private ProtoMessage(boolean b) {
		this.unknownFields = UnknownFieldSet.getDefaultInstance();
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
	public Message.Builder newBuilderForType() {
		return newBuilderForThisType();
	}

	@Override
	protected NamedRequestBuilder newBuilderForType(
			GeneratedMessage.BuilderParent builderParent) {
		NamedRequestBuilder builder = new NamedRequestBuilder(
				builderParent);
		return builder;
	}

	@Override
	public void writeTo(CodedOutputStream output) throws IOException {
		// Computes and caches the size first, which also turns text into a ByteString before it is
		// written.
		getSerializedSize();
		if ((this.bitField0 & 0x1) == 1)
			output.writeInt32(1, this.count);
		if ((this.bitField0 & 0x2) == 2)
			output.writeInt32(2, this.index);
		if ((this.bitField0 & 0x4) == 4)
			output.writeBytes(3, getText());
		if ((this.bitField0 & 0x8) == 8)
			output.writeInt32(4, this.flags);
		if ((this.bitField0 & 0x10) == 16)
			output.writeInt32(5, this.offset);
		if ((this.bitField0 & 0x20) == 32)
			output.writeInt32(6, this.length);

		// Unknown fields kept from parsing are written last, after the known fields in
		// field-number order.
		getUnknownFields().writeTo(output);
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return ProtoDescriptors.protoMessageAccessorTable.ensureFieldAccessorsInitialized(ProtoMessage.class,
				NamedRequestBuilder.class);
	}

	@Override
	public final UnknownFieldSet getUnknownFields() {
		return this.unknownFields;
	}

	@Override
	public Parser<ProtoMessage> getParserForType() {
		return PARSER;
	}

	public ProtoMessage getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	public boolean hasCount() {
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
	 * text holds a String until first read, then the converted ByteString replaces it so the
	 * conversion happens once.
	 */
	public ByteString getText() {
		Object ref = this.text;
		if ((ref instanceof String)) {
			ByteString b = ByteString
					.copyFromUtf8((String) ref);
			this.text = b;
			return b;
		}

		return (ByteString) ref;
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
		return newBuilder(this);
	}

	public NamedRequestBuilder newBuilderForThisType() {
		return newBuilder();
	}

	@Override
	public final boolean isInitialized() {
		byte b = this.memoizedIsInitialized;
		if (b != -1) {
			return b == 1;
		}

		// All six fields must be present; the first missing one caches false.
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

	@Override
	public int getSerializedSize() {
		int i = this.memoizedSerializedSize;
		if (i != -1) {
			return i;
		}

		// Each set field adds its tag plus its encoded value; for example, count 5 as field 1
		// costs 1 tag byte plus 1 value byte, so 2.
		i = 0;

		if ((0x1 & this.bitField0) == 1) {
			i += CodedOutputStream.computeInt32Size(1, this.count);
		}

		if ((0x2 & this.bitField0) == 2) {
			i += CodedOutputStream.computeInt32Size(2, this.index);
		}

		if ((0x4 & this.bitField0) == 4) {
			i += CodedOutputStream.computeBytesSize(3, getText());
		}

		if ((0x8 & this.bitField0) == 8) {
			i += CodedOutputStream.computeInt32Size(4, this.flags);
		}

		if ((0x10 & this.bitField0) == 16) {
			i += CodedOutputStream.computeInt32Size(5, this.offset);
		}

		if ((0x20 & this.bitField0) == 32) {
			i += CodedOutputStream.computeInt32Size(6, this.length);
		}

		// Unknown fields are counted so the cached size matches what writeTo emits.
		i += getUnknownFields().getSerializedSize();
		this.memoizedSerializedSize = i;

		return i;
	}

	/**
	 * Throws t unchanged through an unchecked generic cast, so checked parse errors can leave the
	 * constructor, which declares no throws; the return type only lets callers write throw.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t)
			throws T {
		throw (T) t;
	}

	static {
		// Runs after DEFAULT_INSTANCE is created, giving it zero ints and an empty text.
		DEFAULT_INSTANCE.initFields();
	}
}

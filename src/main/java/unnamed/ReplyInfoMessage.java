/*
 * A protobuf message with four optional fields: threadId, the platform enum, postId and timestamp.
 * Each field has one presence bit in bitField0. The parsing constructor sets the bits, and
 * writeTo, getSerializedSize and the has methods test them, so a field counts as present only when
 * its bit is set. isInitialized requires threadId, platform and postId but not timestamp. The
 * message is not changed after construction, which is what allows isInitialized and
 * getSerializedSize to cache their results.
 */
package unnamed;

import com.google.protobuf.*;
import java.io.IOException;

public final class ReplyInfoMessage extends GeneratedMessage implements ReplyInfoMessageOrBuilder {
	
	// 使用getDefaultInstance()获取实例
	private ReplyInfoMessage(boolean noInit) {
		// Used only for the default instance; its field values come from initFields in the static
		// block.
		this.unknownFields = UnknownFieldSet.getDefaultInstance();
	}
	
	private static final ReplyInfoMessage defaultInstance;
	
	public static ReplyInfoMessage getDefaultInstance() {
		return defaultInstance;
	}
	
	/**
	 * Use {@link #newBuilder()} to construct.
	 */
	ReplyInfoMessage(GeneratedMessage.Builder<?> builder) {
		super(builder);
		this.unknownFields = builder.getUnknownFields();
	}
	
	ReplyInfoMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		// Defaults are set first so that fields missing from the input keep 0 or
		// E_PlatformAndroid.
		initFields();
		UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
		try {
			boolean done = false;
			while (!done) {
				// A tag is (field number << 3) | wire type, so 8, 16, 24 and 32 are fields 1 to 4
				// as varints (24 = 3 << 3 | 0). A tag of 0 means the input has ended.
				int tag = input.readTag();
				switch (tag) {
				case 0:
					done = true;
					break;
				default: {
					// Unrecognised fields are kept in unknownFields and written out again by
					// writeTo. A false return ends the loop.
					if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
						done = true;
					}
					
					break;
				}
				case 8: {
					bitField0 |= 0x00000001;
					// If a field number repeats, the last value read wins.
					threadId = input.readInt32();
					break;
				}
				case 16: {
					int rawValue = input.readEnum();
					PlatformType value = PlatformType.forNumber(rawValue);
					// An enum number with no PlatformType is kept as unknown field 2 and its
					// presence bit stays clear, so hasPlatform and isInitialized both return
					// false.
					if (value == null) {
						unknownFields.mergeVarintField(2, rawValue);
					} else {
						bitField0 |= 0x00000002;
						platform = value;
					}
					break;
				}
				case 24: {
					bitField0 |= 0x00000004;
					postId = input.readInt32();
					break;
				}
				case 32: {
					bitField0 |= 0x00000008;
					timestamp = input.readInt32();
					break;
				}
				}
			}
		} catch (InvalidProtocolBufferException e) {
			// The partly parsed message goes along with the exception.
			throw e.setUnfinishedMessage(this);
		} catch (IOException e) {
			throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
		} finally {
			// This runs on success and on failure alike, so the final unknownFields field is
			// always assigned.
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}
	
	@Override
	public Message.Builder newBuilderForType() {
		return getBuilderInstance();
	}
	
	public static ReplyInfoBuilder newBuilder() {
		return ReplyInfoBuilder.create();
	}
	
	public static ReplyInfoBuilder newBuilder(ReplyInfoMessage prototype) {
		return newBuilder().mergeFrom(prototype);
	}
	
	/**
	 * Presence bits: 0x1 threadId, 0x2 platform, 0x4 postId, 0x8 timestamp.
	 */
	int bitField0;
	
	int threadId;
	
	PlatformType platform;
	
	int postId;
	
	int timestamp;
	
	private void initFields() {
		threadId = 0;
		platform = PlatformType.E_PlatformAndroid;
		postId = 0;
		timestamp = 0;
	}
	
	/**
	 * -1 means not yet checked, 0 means false and 1 means true.
	 */
	private byte memoizedIsInitialized = -1;
	
	@Override
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1)
			return isInitialized == 1;
		
		if (!hasThreadId()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasPlatform()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasPostId()) {
			memoizedIsInitialized = 0;
			return false;
		}
		memoizedIsInitialized = 1;
		return true;
	}
	
	@Override
	public void writeTo(CodedOutputStream output) throws java.io.IOException {
		// Called only to fill memoizedSerializedSize; the returned value is not used here.
		getSerializedSize();
		// 因为threadId的field number是1, 因此使用output.writeXXX(1, xxx);
		if (((bitField0 & 0x00000001) == 0x00000001)) {
			// Fields are written in ascending field order, and unknown fields go last.
			output.writeInt32(1, threadId);
		}
				
		// 因为platform的field number是2, 因此使用output.writeXXX(2, xxx);
		if (((bitField0 & 0x00000002) == 0x00000002)) {
			output.writeEnum(2, platform.getNumber());
		}
		
		// 因为postId的field number是3, 因此使用output.writeXXX(3, xxx);
		if (((bitField0 & 0x00000004) == 0x00000004)) {
			output.writeInt32(3, postId);
		}
		
		// 因为timestamp的field number是4, 因此使用output.writeXXX(4, xxx);
		if (((bitField0 & 0x00000008) == 0x00000008)) {
			output.writeInt32(4, timestamp);
		}
		
		getUnknownFields().writeTo(output);
	}
	
	/**
	 * -1 means not yet computed; a cached value stays valid because the message never changes.
	 */
	private int memoizedSerializedSize = -1;
	
	@Override
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;
		
		size = 0;
		if (((bitField0 & 0x00000001) == 0x00000001)) {
			// For example, threadId 150 costs one tag byte plus a two-byte varint, which is 3
			// bytes. A negative int32 is sign-extended to ten varint bytes.
			size += CodedOutputStream.computeInt32Size(1, threadId);
		}

		if (((bitField0 & 0x00000002) == 0x00000002)) {
			size += CodedOutputStream.computeEnumSize(2, platform.getNumber());
		}
		
		if (((bitField0 & 0x00000004) == 0x00000004)) {
			size += CodedOutputStream.computeInt32Size(3, postId);
		}

		if (((bitField0 & 0x00000008) == 0x00000008)) {
			size += CodedOutputStream.computeInt32Size(4, timestamp);
		}
		
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}
	
	@Override
	protected Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
		return newBuilderInternal(parent);
	}
	
	protected ReplyInfoBuilder newBuilderInternal(GeneratedMessage.BuilderParent builderParent) {
		return new ReplyInfoBuilder(builderParent);
	}
	
	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return TypeRegistry.tagX.ensureFieldAccessorsInitialized(ReplyInfoMessage.class, ReplyInfoBuilder.class);
	}
	
	private final UnknownFieldSet unknownFields;
	
	@Override
	public final UnknownFieldSet getUnknownFields() {
		return unknownFields;
	}
	
	public static Parser<ReplyInfoMessage> PARSER = new ReplyInfoParser();
	
	@Override
	public Parser<ReplyInfoMessage> getParserForType() {
		return PARSER;
	}
	
	public boolean hasThreadId() {
		return ((bitField0 & 0x00000001) == 0x00000001);
	}
	
	public int getThreadId() {
		return threadId;
	}
	
	public boolean hasPlatform() {
		return ((bitField0 & 0x00000002) == 0x00000002);
	}
	
	public PlatformType getPlatform() {
		return platform;
	}
	
	public boolean hasPostId() {
		return ((bitField0 & 0x00000004) == 0x00000004);
	}
	
	public int getPostId() {
		return postId;
	}
	
	public boolean hasTimestamp() {
		return ((bitField0 & 0x00000008) == 0x00000008);
	}
	
	public int getTimestamp() {
		return timestamp;
	}
	
	/**
	 * Returns a new empty builder that holds nothing from this message; toBuilderInstance is the
	 * one that copies this message's fields.
	 */
	public ReplyInfoBuilder getBuilderInstance() {
		return newBuilder();
	}
	
	public ReplyInfoBuilder toBuilderInstance() {
		return newBuilder(this);
	}
	
	public ReplyInfoMessage getDefaultInstanceForType() {
		return defaultInstance;
	}
	
	@Override
	public Message.Builder toBuilder() {
		return toBuilderInstance();
	}
	
	static {
		// The default instance has default values and no presence bits, so each of its has methods
		// returns false.
		ReplyInfoMessage instance = new ReplyInfoMessage(true);
		instance.initFields();
		defaultInstance = instance;
	}
	
}

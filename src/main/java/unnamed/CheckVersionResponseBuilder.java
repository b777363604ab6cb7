/*
 * Collects a CheckVersionResponse's three optional fields, a LoginResult and two strings, and
 * copies them into a new message in buildPartial. A BitSet marks which fields were set: bits 0, 1
 * and 2 become the message's flags 0x1, 0x2 and 0x4, while the values are copied whether set or
 * not. Each string field holds a String or a ByteString and switches to whichever form a getter
 * asks for. Every setter and clear calls onChanged so that a parent builder hears of the change.
 */
package unnamed;

import com.google.protobuf.*;

/**
 * Builder of {@link CheckVersionResponse}.
 */
public final class CheckVersionResponseBuilder extends GeneratedMessage.Builder<CheckVersionResponseBuilder>
        implements ExtendedCallback {

    /**
     * Bit 0 is result, bit 1 is url and bit 2 is message; clearing a bit also resets that value to
     * its default.
     */
    private final java.util.BitSet present = new java.util.BitSet();
    /**
     * E_LoginSuccNormally is the value both when result is unset and after clearResult.
     */
    private LoginResult result = LoginResult.E_LoginSuccNormally;
    /**
     * url and message each hold a String or a ByteString, and start as an empty String.
     */
    private Object url = "";
    private Object message = "";

    CheckVersionResponseBuilder() {
    }

    /**
     * The parent comes in as Object and is cast through BuilderParents, so anything that is not a
     * BuilderParent throws ClassCastException.
     */
    CheckVersionResponseBuilder(Object parent) {
        super(BuilderParents.cast(parent));
    }

    static CheckVersionResponseBuilder create() {
        return new CheckVersionResponseBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return TypeRegistry.tag01.ensureFieldAccessorsInitialized(CheckVersionResponse.class, CheckVersionResponseBuilder.class);
    }

    @Override
    public CheckVersionResponse getDefaultInstanceForType() {
        return CheckVersionResponse.getDefaultInstance();
    }

    @Override
    public CheckVersionResponse build() {
        CheckVersionResponse built = buildPartial();
        // buildPartial never checks; build throws UninitializedMessageException when the result
        // reports itself uninitialized.
        if (!built.isInitialized()) {
            throw newUninitializedMessageException(built);
        }
        return built;
    }

    @Override
    public CheckVersionResponse buildPartial() {
        CheckVersionResponse built = new CheckVersionResponse(this);
        // Flags follow the presence bits, but every value is assigned, so an unset url still
        // reaches the message as an empty string with flag 0x2 off.
        if (present.get(0)) {
            built.bitField0 |= 0x1;
        }
        built.result = result;
        if (present.get(1)) {
            built.bitField0 |= 0x2;
        }
        // url is stored in the message's userId field and message in its nickname field.
        built.userId = url;
        if (present.get(2)) {
            built.bitField0 |= 0x4;
        }
        built.nickname = message;
        onBuilt();
        return built;
    }

    @Override
    public CheckVersionResponseBuilder mergeFrom(Message other) {
        if (other instanceof CheckVersionResponse) {
            return mergeFrom((CheckVersionResponse) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public CheckVersionResponseBuilder mergeFrom(CheckVersionResponse other) {
        // Identity check: merging the default instance returns at once and skips even the unknown
        // fields.
        if (other == CheckVersionResponse.getDefaultInstance()) {
            return this;
        }
        if (other.hasResult()) {
            setResult(other.getResult());
        }
        if (other.hasUrl()) {
            // Strings are merged in ByteString form, so no UTF-8 decoding happens during the
            // merge.
            setUrlBytes(other.getUrlBytes());
        }
        if (other.hasMessage()) {
            setMessageBytes(other.getMessageBytes());
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public boolean hasResult() {
        return present.get(0);
    }

    public LoginResult getResult() {
        return result;
    }

    public CheckVersionResponseBuilder setResult(LoginResult value) {
        // A null throws before the bit or the value changes; clearResult is the way to unset the
        // field.
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(0);
        result = value;
        onChanged();
        return this;
    }

    public CheckVersionResponseBuilder clearResult() {
        present.clear(0);
        result = LoginResult.E_LoginSuccNormally;
        onChanged();
        return this;
    }

    public boolean hasUrl() {
        return present.get(1);
    }

    public String getUrl() {
        Object ref = url;
        if (ref instanceof String) {
            return (String) ref;
        }
        // The first String read of a ByteString decodes it as UTF-8 and keeps the String, so
        // repeated reads decode only once.
        String s = ((ByteString) ref).toStringUtf8();
        url = s;
        return s;
    }

    public ByteString getUrlBytes() {
        Object ref = url;
        if (ref instanceof String) {
            // Encodes and keeps the ByteString, so calls that alternate forms convert each time:
            // setUrl, then getUrlBytes, then getUrl decodes once more.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            url = b;
            return b;
        }
        return (ByteString) ref;
    }

    public CheckVersionResponseBuilder setUrl(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(1);
        url = value;
        onChanged();
        return this;
    }

    public CheckVersionResponseBuilder setUrlBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(1);
        url = value;
        onChanged();
        return this;
    }

    public CheckVersionResponseBuilder clearUrl() {
        present.clear(1);
        // Back to an empty String with bit 1 clear, the same as a fresh builder.
        url = "";
        onChanged();
        return this;
    }

    public boolean hasMessage() {
        return present.get(2);
    }

    public String getMessage() {
        Object ref = message;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        message = s;
        return s;
    }

    public ByteString getMessageBytes() {
        Object ref = message;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            message = b;
            return b;
        }
        return (ByteString) ref;
    }

    public CheckVersionResponseBuilder setMessage(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(2);
        message = value;
        onChanged();
        return this;
    }

    public CheckVersionResponseBuilder setMessageBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        present.set(2);
        message = value;
        onChanged();
        return this;
    }

    public CheckVersionResponseBuilder clearMessage() {
        present.clear(2);
        message = "";
        onChanged();
        return this;
    }
}

package unnamed;

import com.google.protobuf.GeneratedMessage;

/**
 * Gives the message builders, which are not nested in their messages, the parent type that
 * GeneratedMessage keeps protected.
 */
abstract class BuilderParents extends GeneratedMessage {
    private BuilderParents() {
    }

    static BuilderParent cast(Object parent) {
        return (BuilderParent) parent;
    }
}

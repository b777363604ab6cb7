/*
 * Marker interface adding nothing to the BaseListener it extends.
 */
package unnamed;

public interface ReplyInfoMessageOrBuilder extends BaseListener {

}

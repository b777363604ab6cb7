/*
 * Callback that receives incoming requests and responses, with one method for each.
 */
package unnamed;

public abstract interface ResponseListener {
	public abstract void onRequest(BaseRequest req);

	public abstract void onResponse(BaseResponse resp);
}

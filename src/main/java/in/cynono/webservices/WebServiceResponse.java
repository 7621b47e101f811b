package in.cynono.webservices;

/**
 * Callback for the calls in CYNONOWebservices; it is invoked on a background thread, so UI work
 * must be moved onto the UI thread.
 */
public interface WebServiceResponse {

	/**
	 * Identifier is 1 for profile updates and 0 for every other call.
	 */
	void success(String responseString,int identifier);
	/**
	 * Called with the exception's message when a request fails before its reply is read.
	 */
	void failed(String error);

}

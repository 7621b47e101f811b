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
	 * No call in CYNONOWebservices invokes this; failures are only printed.
	 */
	void failed(String error);

}

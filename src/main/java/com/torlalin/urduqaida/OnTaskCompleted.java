/*
 * Callback for a web-service task: a JSON result with its type string, or a failure with a timeout
 * flag.
 */
package com.torlalin.urduqaida;

import org.json.JSONObject;

public interface OnTaskCompleted {
	public void onSuccessWebservice(JSONObject jsonObject, String sType);

	public void onFailureWebservice(boolean isTimeOut);

}

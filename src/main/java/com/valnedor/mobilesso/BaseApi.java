/*
 * Base for the SSO request classes. It keeps the environment's base URLs as static state, and per
 * instance an endpoint, HTTP method, headers and params that subclasses fill in before sending.
 * configureEnvironment picks the production or beta domain from a boolean resource and recomputes
 * the v2 and v3 URLs, so it should run before any request reads them. Volley requests are built by
 * createRequest or createJsonRequest and sent through one static RequestQueue, which initQueue or
 * the execute methods create on first use. getUrl joins the v2 URL and the endpoint, and
 * subclasses override it to add query parameters.
 */
package com.valnedor.mobilesso;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.util2.AppLog;
import com.galledex.di.StubHosts;

import org.json.JSONObject;

public class BaseApi {
	public static final String TAG = MobileSsoManager.class.getName();
	/**
	 * Shared by all instances; once it exists, later initQueue calls return at once.
	 */
	public static RequestQueue requestQueue;
	public static boolean isProduction = true;
	public static String baseDomain = StubHosts.host("https://login.sso.example");
	public static String apiV2Url = baseDomain + "/api/api/v2/";
	public static String apiV3Url = baseDomain + "/api/api/v3/";
	public static String googleApiUrl = baseDomain + "/api/api/v3/google/";
	/**
	 * Milliseconds, used as the initial timeout in the retry policy of both execute methods.
	 */
	public static int timeout = 20000;
	public String endpoint = "";
	public int method = Request.Method.GET;
	public HashMap<String, String> headers = new HashMap<>();
	/**
	 * Values are kept as Object so that createJsonRequest can write numbers and booleans into the
	 * JSON body with their own types.
	 */
	public HashMap<String, Object> params = new HashMap<>();

	public static void initQueue(Context context) {
		if (requestQueue != null) {
			return;
		}

		// The Volley disk cache is capped at 1 MiB (1024 * 1024 bytes) under the app's cache
		// directory.
		DiskBasedCache cache = new DiskBasedCache(context.getCacheDir(), 1024 * 1024);
		BasicNetwork network = new BasicNetwork(new HurlStack());
		requestQueue = new RequestQueue(cache, network);


		// The queue has to be started before requests added to it are dispatched.
		requestQueue.start();
		VolleyLog.DEBUG = true;
	}

	public static void configureEnvironment(Context context) {
		VolleyLog.DEBUG = false;
		isProduction = context.getResources().getBoolean(IntegerResources.mc_sso_production);
		if(isProduction) {
			baseDomain = "https://login.sso.example";
		} else {
			baseDomain = "https://beta-login.sso.example";
		}
		// The chosen domain is passed through StubHosts.host, just as the static initializer does.
		baseDomain = StubHosts.host(baseDomain);

		AppLog.logDebug("domain env >> " + baseDomain);
		// The derived URLs must be rebuilt because they were computed from the old domain when the
		// class loaded.
		apiV2Url = baseDomain + "/api/api/v2/";
		apiV3Url = baseDomain + "/api/api/v3/";
	}

	public StringRequest createJsonRequest(Response.Listener<String> successLister , Response.ErrorListener errorListener) {
		JSONObject jsonObject = new JSONObject();
		// Each params entry is copied into a JSON object. If putting an entry fails, it is
		// reported and left out, and the rest are still sent.
		Iterator<Map.Entry<String, Object>> iterator = params.entrySet().iterator();
		while(iterator.hasNext()) {
			Map.Entry<String, Object> entry = iterator.next();
			try {
				jsonObject.put(entry.getKey(),entry.getValue());
			} catch(Exception e) {
				ExceptionReporter.report(e);
			}
		}

		// The body is serialized once here, so params changed after this call do not affect the
		// built request.
		final String body = jsonObject.toString();

		return new StringRequest(method, getUrl(), successLister, errorListener) {
			@Override
			public Map<String, String> getHeaders() {
				// Returns the instance's own headers map, as filled in by the subclass before
				// sending.
				return headers;
			}

			@Override
			public byte[] getBody() throws AuthFailureError {
				// String.getBytes with no argument encodes with the platform default charset.
				return body.getBytes();
			}

			@Override
			public String getBodyContentType() {
				return "application/json";
			}
		};
	}

	public StringRequest createRequest(Response.Listener<String> successLister , Response.ErrorListener errorListener) {

		// No body is sent on this path, so params are ignored; GET subclasses put their values
		// into the URL instead.
		return new StringRequest(method, getUrl(), successLister, errorListener) {
			@Override
			public Map<String, String> getHeaders() {
				return headers;
			}
		};
	}


	public String getUrl() {
		return apiV2Url + endpoint;
	}

	/**
	 * true selects the v3 URL and false the v2 URL; ConnectApi passes its isRetry flag here.
	 */
	public String getUrlForEnv(boolean isSecond) {
		if (isSecond) {
			return apiV3Url + endpoint;
		} else {
			return apiV2Url + endpoint;
		}
	}

	/**
	 * Falls back to a queue from Volley.newRequestQueue when initQueue was never called. Sends the
	 * request without a body.
	 */
	public void executeGet(Context context, Response.Listener<String> successListener, Response.ErrorListener errorListener) {
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(context);
		}
		Request request = createRequest(successListener, errorListener);
		// With timeout, zero retries and a backoff multiplier of 1.0, each request gets one
		// attempt with a 20000 ms timeout.
		request.setRetryPolicy(new DefaultRetryPolicy(
				timeout,
				0,
				1.0F));
		requestQueue.add(request);
	}

	/**
	 * Works the same as executeGet, except the request carries params as a JSON body.
	 */
	public void executePost(Context context, Response.Listener<String> successListener, Response.ErrorListener errorListener) {
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(context);
		}
		Request request = createJsonRequest(successListener, errorListener);
		request.setRetryPolicy(new DefaultRetryPolicy(
				timeout,
				0,
				1.0F));
		requestQueue.add(request);
	}

}

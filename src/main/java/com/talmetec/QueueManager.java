/*
 * Lazily created, process-wide holder of one Volley RequestQueue. It is built from the application
 * context so that no Activity is retained.
 */
package com.talmetec;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import android.content.Context;

public class QueueManager {
	private static QueueManager instance;
	private RequestQueue requestQueue;

	private QueueManager(Context ctx) {
		this.requestQueue = Volley.newRequestQueue(ctx);
	}

	public static synchronized QueueManager getInstance(Context context) {
		if (instance == null) {
			// A null context on the first call returns null and leaves creation to a later call.
			if (context != null) {
				instance = new QueueManager(context.getApplicationContext());
			}
		}
		return instance;
	}

	public RequestQueue getRequestQueue() {
		return requestQueue;
	}
}

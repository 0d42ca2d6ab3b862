package com.talmetec;

import android.content.Context;

public class QueueManager {
	private static QueueManager instance;
	private HttpClient requestQueue;

	private QueueManager(Context ctx) {
		this.requestQueue = QueueFactory.newRequestQueue(ctx);
	}

	public static synchronized QueueManager getInstance(Context context) {
		if (instance == null) {
			if (context != null) {
				instance = new QueueManager(context.getApplicationContext());
			}
		}
		return instance;
	}

	public HttpClient getRequestQueue() {
		return requestQueue;
	}
}

package app.verify;

import android.content.Context;
import android.os.Debug;

public class Debugging {
	public static boolean isDebuggerAttached(Context ctx) {
		return Debug.isDebuggerConnected();
	}
}

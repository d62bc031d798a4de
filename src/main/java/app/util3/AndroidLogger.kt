/*
 * Sends log calls to android.util.Log. Without a throwable, ASSERT goes to Log.wtf and every other
 * priority goes to Log.println. With a throwable, each of the six standard priorities maps to its
 * matching Log method. The message lambda runs only inside the chosen call.
 */
package app.util3

import android.util.Log

class AndroidLogger : Logger {

    override fun log(tag: String, priority: Int, t: Throwable?, message: () -> String) {
        if (t == null) {
            if (priority == Log.ASSERT) {
                Log.wtf(tag, message.invoke())
            } else {
                Log.println(priority, tag, message.invoke())
            }
        } else {
            when (priority) {
                Log.VERBOSE -> Log.v(tag, message.invoke(), t)
                Log.DEBUG -> Log.d(tag, message.invoke(), t)
                Log.INFO -> Log.i(tag, message.invoke(), t)
                Log.WARN -> Log.w(tag, message.invoke(), t)
                Log.ERROR -> Log.e(tag, message.invoke(), t)
                Log.ASSERT -> Log.wtf(tag, message.invoke(), t)
            }
        }
    }
}

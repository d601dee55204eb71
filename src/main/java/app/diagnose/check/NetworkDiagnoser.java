/*
 * Runs a background HTTP check and turns its outcome into a diagnose result. prepare starts a
 * PingTask on a worker thread; the task posts a numeric code to a handler on the main looper, and
 * handleMessage maps that code to a DiagnoseResultItem through setResult. prepare and diagnose may
 * finish in either order: setResult notifies a listener that is already registered, and diagnose
 * replays a result that is already stored. The result and listener fields are shared between these
 * two paths and are touched on the main thread.
 */
package app.diagnose.check;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.amap.loc.diagnose.R;
import com.amap.loc.diagnose.problem.DiagnoseResultItem;
import com.amap.loc.diagnose.problem.DiagnoseView;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;

public class NetworkDiagnoser implements DiagnoseView.Diagnoser {

    /**
     * Each call to prepare creates and starts a new task and replaces this reference.
     */
    public PingTask pingTask;

    /**
     * Stays null until diagnose is called with a non-null callback, so results that arrive earlier
     * are only stored.
     */
    public DiagnoseView.DiagnoseFinishCallback listener;

    /**
     * Null until the handler gets its first message; after that it holds the latest outcome, which
     * diagnose hands to the listener.
     */
    public DiagnoseResultItem result;

    @Override
    public int getIcon() {
        return R.drawable.network;
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public void prepare(Context context) {
        pingTask = new PingTask(handler);
        // executeOnExecutor exists only from API 11; from then on the ping runs on the shared pool
        // and does not wait behind other tasks on the default serial executor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // 直接使用 THREAD_POOL_EXECUTOR
            pingTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            pingTask.execute();
        }
    }

    @Override
    public void diagnose(Context context, DiagnoseView.DiagnoseFinishCallback listener) {
        // A null callback returns before anything is stored, so any listener registered earlier
        // stays in place.
        if (listener == null) {
            return;
        }
        this.listener = listener;
        // If the ping has already finished, the result is delivered at once; otherwise setResult
        // delivers it when the handler runs.
        if (result != null) {
            this.listener.onDiagnoseFinish(result);
        }
    }

    /**
     * Bound to the main looper, so setResult and the listener callback run on the UI thread even
     * though PingTask sends from a worker thread. Code 1 means unreachable, 3 means reachable but
     * slower than 5000 ms, and 4 means reachable in time; any code not handled here leaves result
     * unchanged.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    setResult(DiagnoseResultItem.checkError(""));
                    break;
                case 2:
                    setResult(DiagnoseResultItem.checkError("网络异常，无法正常连接到定位服务"));
                    break;
                case 3:
                    setResult(DiagnoseResultItem.checkError(""));
                    break;
                case 4:
                    setResult(DiagnoseResultItem.checkOk());
                    break;
            }
        }
    };

    /**
     * Each call overwrites the stored result, and a listener that is already set is notified
     * straight away.
     */
    public final void setResult(DiagnoseResultItem result) {
        this.result = result;
        if (listener != null) {
            listener.onDiagnoseFinish(this.result);
        }
    }


    /**
     * Reports its outcome only through handler messages and returns null, so onPostExecute carries
     * nothing.
     */
    public static class PingTask extends AsyncTask<Void, Void, Void> {

        public Handler handler;

        public PingTask(Handler handler) {
            this.handler = handler;
        }

        @Override
        public Void doInBackground(Void... params) {
            String domain = "";
            // The elapsed time covers the whole pingUrl call, including connecting and reading the
            // body. A call that takes 6200 ms sends 3, and one that takes 1200 ms sends 4.
            long start = System.currentTimeMillis();
            boolean reachable = pingUrl(domain, true);
            if (!reachable) {
                handler.sendEmptyMessage(1);
            } else {
                long end = System.currentTimeMillis();
                // The comparison is strict, so exactly 5000 ms still counts as in time and sends
                // 4.
                if (end - start > 5000) {
                    handler.sendEmptyMessage(3);
                } else {
                    handler.sendEmptyMessage(4);
                }
            }
            return null;
        }

        /**
         * 向url发送GET请求，检测是否可以连接
         *
         * @param url 目标地址
         * @param pingOnErrorResponse 为true时5xx响应也视为连接成功
         * @return 是否连接成功
         */
        public final boolean pingUrl(final String url, boolean pingOnErrorResponse) {
            // A URL that cannot be parsed returns false before any connection is opened.
            URL urlObj = null;
            try {
                urlObj = new URL(url);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            // The same 10-second limit applies separately to connecting and to each read.
            final int CONNECTION_OVERTIME = 10 * 1000;
            final int BUFFER_LENGTH = 500;
            HttpURLConnection connection = null;
            InputStream is = null;
            try {
                connection = (HttpURLConnection) urlObj.openConnection();
                connection.setReadTimeout(CONNECTION_OVERTIME);
                connection.setConnectTimeout(CONNECTION_OVERTIME);
                connection.setRequestMethod("GET");
                connection.setDoInput(true);
                connection.setInstanceFollowRedirects(true);
                connection.setUseCaches(false);

                connection.connect();
                int status = connection.getResponseCode();
                // Status 400–499 always counts as a failure, whatever the flag says.
                if ((status >= HttpURLConnection.HTTP_BAD_REQUEST)
                        && (status < HttpURLConnection.HTTP_INTERNAL_ERROR)) {
                    throw new IOException("HTTP error code: " + status);
                }
                // Status 500–599 fails only when the flag is false. Codes below 400 and from 600
                // up pass; for example, 503 with the flag true continues to the read step.
                if (!pingOnErrorResponse
                        && (status >= HttpURLConnection.HTTP_INTERNAL_ERROR)
                        && (status < 600)) {
                    throw new IOException("HTTP error code: " + status);
                }
                is = connection.getInputStream();
                // The body is read, up to 500 characters, only to confirm that data arrives; the
                // returned text is discarded.
                if (is != null) {
                    readStream(is, BUFFER_LENGTH);
                }
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            } finally {
                // Runs on every path, including early throws where is is still null, which
                // closeQuietly ignores.
                closeQuietly(is);
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }

        /**
         * Decodes the stream as UTF-8 and returns at most bufferLen characters, stopping at end of
         * stream or once the limit is reached. With bufferLen 500, reads of 300 and then 300
         * characters keep 300 plus 200.
         */
        public final String readStream(InputStream is, int bufferLen)
                throws IOException {
            Reader reader = new InputStreamReader(is, "UTF-8");
            char[] rawBuffer = new char[bufferLen];
            StringBuffer buffer = new StringBuffer();
            int readSize;
            int readTotal = 0;
            while ((readSize = reader.read(rawBuffer)) != -1
                    && (bufferLen - readTotal) > 0) {
                // Trims the last chunk so the total never exceeds bufferLen.
                if (readSize > bufferLen - readTotal) {
                    readSize = bufferLen - readTotal;
                }
                buffer.append(rawBuffer, 0, readSize);
                readTotal += readSize;
            }
            return buffer.toString();
        }

        /**
         * Does nothing for null and prints an IOException instead of rethrowing it, so cleanup
         * inside a finally block cannot override the caller's return value.
         */
        public final void closeQuietly(Closeable closeable) {
            if (closeable == null) {
                return;
            }
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}

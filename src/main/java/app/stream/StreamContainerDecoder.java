/*
 * Base class for stream decoders that collect raw bytes from a proxy client into a buffer and pass
 * audio config, audio data and metadata to listeners through the notify and dispatch methods.
 * start sets running, creates a single-thread scheduler and a buffer of 16 * 1024, resets the
 * event time, then calls the subclass onStart. stop clears running, cancels pending metadata
 * tasks, closes and drops the buffer, then calls onStop. Bytes arriving before start or after stop
 * are refused with false.
 */
package app.stream;

import com.tritondigital.net.streaming.proxy.client.Client;
import com.tritondigital.net.streaming.proxy.decoder.AudioConfig;

import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import android.util.Log;
import app.util4.StreamBuffer;

public abstract class StreamContainerDecoder implements Client.DataReceivedListener {

	public volatile StreamBuffer buffer;
	public volatile boolean running;
	public ScheduledExecutorService scheduler;
	public MetadataListener metadataListener;
	public long lastEventTime;
	public AudioDataListener dataListener;
	public final String tag = "StreamContainerDecoder";
	public ThreadFactory threadFactory = new ThreadFactory() {
		// Gives each scheduler thread a distinct name suffix.
		int counter = 0;

		@Override
		public Thread newThread(Runnable run) {
			return new Thread(run, "StreamingProxy StreamContainerDecoder delayedMetadataThread-" + counter++);
		}
	};

	public interface MetadataListener {

		void onMetadata(Map<String, Object> metadata);

	}

	public interface AudioDataListener {

		void onAudioConfig(AudioConfig audioConfig);

		void onData(byte[] data, int offset, int size);

	}

	public abstract void onStart();

	public abstract void onStop();

	@Override
	public boolean onDataReceived(byte[] data, int len) {
		// The volatile field is read once so a concurrent stop nulling it cannot slip in between
		// the null check and the write.
		final StreamBuffer inputStream = buffer;
		if (inputStream == null) {
			return false;
		}
		inputStream.write(data, len);
		return true;
	}

	public void notifyAudioConfig(AudioConfig audioConfig) {
		if (dataListener != null) {
			dataListener.onAudioConfig(audioConfig);
		}
	}

	public void notifyData(byte[] dataPacket, int offset, int size) {
		if (dataListener != null) {
			dataListener.onData(dataPacket, offset, size);
		}

	}

	// Delivers the metadata once the given delay, counted from the last event time, has passed.
	public void dispatchMetadata(final Map<String, Object> data, int timeout) {
		// With timeout 5000 and the last event 2000 ms ago, offset is 3000 and delivery is
		// scheduled 3 s later; if the last event was 6000 ms ago, offset is -1000 and delivery
		// happens now on the caller's thread.
		final int offset = timeout - (int) (System.currentTimeMillis() - lastEventTime);
		if (offset <= 0) {
			if (metadataListener != null) {
				metadataListener.onMetadata(data);
			}
		} else {
			final Runnable task = new Runnable() {

				@Override
				public void run() {
					// Checked again at run time so metadata is not delivered after stop.
					if (running && metadataListener != null) {
						metadataListener.onMetadata(data);
					}
				}
			};
			// Needs start to have run first, since the scheduler is created there.
			scheduler.schedule(task, offset, TimeUnit.MILLISECONDS);
		}
	}

	public void updateLastEventTime() {
		lastEventTime = System.currentTimeMillis();
	}

	public void start() {
		running = true;
		scheduler = Executors.newSingleThreadScheduledExecutor(threadFactory);
		buffer = new StreamBuffer(16 * 1024);
		// Resets the reference point so dispatch delays count from start.
		updateLastEventTime();
		onStart();
	}

	public void stop() {
		running = false;
		if (scheduler != null) {
			scheduler.shutdownNow();
		}
		// Close errors are ignored so onStop is still called.
		try {
			if (buffer != null) {
				Log.i(tag, "Stopping");
				buffer.close();
				buffer = null;
			}
		} catch (Exception ignored) {
		}
		onStop();
	}

	public void setDataListener(AudioDataListener dataListener) {
		this.dataListener = dataListener;
	}

	public void setMetadataListener(MetadataListener metadataListener) {
		this.metadataListener = metadataListener;
	}

}

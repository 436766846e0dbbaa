/*
 * Downloads a URL into a file with HttpURLConnection, on a fixed thread pool owned by one lazily
 * created instance. Each downloadFile call queues a DownloadTask that streams the response in 100
 * KiB chunks. Every progress, success or failure callback is posted to the main looper through one
 * Handler. A null listener is allowed, and callbacks are then dropped.
 */
package com.privevia.network.download;

import android.os.Handler;
import android.os.Looper;

import com.privevia.assemble.utils.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 文件下载
 *
 */
public class HttpDownload
{
	private static HttpDownload instance;
	private static final Object lockObj = new Object();
	private Handler mHandler = new Handler(Looper.getMainLooper());

	private final ExecutorService threadPool;

	/** 获取该类的实例化对象 */
	public static HttpDownload getInst()
	{
		if (instance == null)
		{
			synchronized (lockObj)
			{
				if (instance == null)
				{
					instance = new HttpDownload();
				}
			}
		}
		return instance;
	}

	/** 构造函数私有，保证该类只有一个实例 */
	private HttpDownload()
	{
		// 获取cpu核心数
		int processors = Runtime.getRuntime().availableProcessors();
		// Pool size is twice the core count, so 4 cores give 8 concurrent downloads. Further
		// requests wait in the pool's queue.
		threadPool = Executors.newFixedThreadPool(processors * 2);
	}

	public void downloadFile(final String url, final File file, DownLoadListener listener)
	{
		DownloadTask task = new DownloadTask(url, file, listener);
		// Returns at once; the file is written on a pool thread.
		threadPool.execute(task);
	}

	class DownloadTask implements Runnable
	{
		private final String url;
		private final File file;
		private final DownLoadListener listener;

		public DownloadTask(String url, File file, DownLoadListener listener)
		{
			this.url = url;
			this.file = file;
			this.listener = listener;
		}

		@Override
		public void run()
		{
			HttpURLConnection connection;
			InputStream inputStream = null;
			FileOutputStream fos = null;
			try
			{
				connection = (HttpURLConnection) new URL(url).openConnection();
				// The connect timeout is in milliseconds, so 300000 ms is five minutes.
				connection.setConnectTimeout(300000);

				inputStream = connection.getInputStream();

				// -1 when the server sends no length; then the loop reads until the end of the
				// stream.
				int totalSize = connection.getContentLength();

				fos = new FileOutputStream(file);
				byte[] buffer = new byte[100 * 1024];
				int len; // 读取到的字节数
				int readSize = 0; // 总共读取到的字节数
				LogUtil.d("totalSize:" + totalSize);
				// Stops once the declared length is read; bytes past it are never read. Without a
				// declared length it reads until the end of the stream.
				while (totalSize < 0 || readSize < totalSize)
				{
					len = inputStream.read(buffer);

					if (len == -1)
					{
						if (totalSize < 0)
							break;
						// The stream ended before the declared length; failure is posted through
						// the main looper and no success follows.
						onFail(new Exception("--eof--"));
						return;
					}

					fos.write(buffer, 0, len);
					readSize += len;
					LogUtil.d("readSize:" + readSize + " totalSize:" + totalSize);
					// done becomes true only when readSize equals a known length. With totalSize
					// 250000 and reads returning 102400, 102400 and 45200 bytes, progress reports
					// 102400, 204800, then 250000 with done true. With a length of -1, done stays
					// false.
					onProgress(readSize, totalSize, readSize == totalSize);
				}

				// Posted after the loop ends, either at the declared length or, when there is
				// none, at the end of the stream.
				onSucess(file);

			} catch (final Exception e)
			{
				LogUtil.d(e.getMessage());
				// Any exception, whether from connecting, reading or opening the file, posts one
				// failure, and no success is posted after it.
				onFail(e);

				e.printStackTrace();

			} finally
			{
				LogUtil.d("下载结束");
				// The streams are closed on every path, including the early return after a short
				// read.
				try
				{
					if (inputStream != null)
						inputStream.close();
					if (fos != null)
						fos.close();
				} catch (IOException e)
				{
					e.printStackTrace();
				}

			}
		}

		void onFail(final Exception e)
		{
			// The listener is checked inside the posted runnable, so the callback runs on the main
			// thread and a null listener is skipped.
			mHandler.post(new Runnable()
			{

				@Override
				public void run()
				{
					if (listener != null)
						listener.onFail(e);
				}
			});
		}

		void onSucess(final File file)
		{
			mHandler.post(new Runnable()
			{

				@Override
				public void run()
				{
					if (listener != null)
						listener.onSucess(file);
				}
			});
		}

		void onProgress(final long bytesRead, final long contentLength, final boolean done)
		{
			mHandler.post(new Runnable()
			{

				@Override
				public void run()
				{
					if (listener != null)
						listener.onProgress(bytesRead, contentLength, done);
				}
			});
		}
	}

}

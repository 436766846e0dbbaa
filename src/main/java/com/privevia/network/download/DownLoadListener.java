/*
 * Reports a download's file, its failure, or the bytes read so far.
 */
package com.privevia.network.download;

import java.io.File;

public interface DownLoadListener
{

	void onSucess(File file);

	void onFail(Exception e);

	/** 回调是在主线程中操作 */
	void onProgress(long totalSize, long contentLength, boolean done);
}

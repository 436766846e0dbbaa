package com.taltazo.foundation_recorder.recorderlib.recorder;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.privevia.assemble.global.ApplicationGlobal;
import com.taltazo.foundation_recorder.recorderlib.recorder.listener.RecordDataListener;
import com.taltazo.foundation_recorder.recorderlib.recorder.listener.RecordFftDataListener;
import com.taltazo.foundation_recorder.recorderlib.recorder.listener.RecordResultListener;
import com.taltazo.foundation_recorder.recorderlib.recorder.listener.RecordSoundSizeListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Records the microphone with AudioRecord (16 kHz, mono, 16-bit PCM) into a WAV file under the
 * app's files directory "record". While recording it reports each chunk, its loudness and its
 * spectrum; stop() finishes the file and reports it. All listeners are called on the main thread.
 */
public class RecordManager {
    private static final String TAG = "RecordManager";
    private static final int SAMPLE_RATE = 16000;
    private static final int CHANNEL = AudioFormat.CHANNEL_IN_MONO;
    private static final int ENCODING = AudioFormat.ENCODING_PCM_16BIT;
    private static final int FFT_SIZE = 512;

    private static RecordManager sInstance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private RecordDataListener recordDataListener;
    private RecordResultListener recordResultListener;
    private RecordSoundSizeListener recordSoundSizeListener;
    private RecordFftDataListener recordFftDataListener;
    private volatile boolean recording;
    private volatile Thread recordThread;

    public static synchronized RecordManager getInstance() {
        if (sInstance == null) {
            sInstance = new RecordManager();
        }
        return sInstance;
    }

    public void setRecordDataListener(RecordDataListener listener) {
        this.recordDataListener = listener;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        this.recordResultListener = listener;
    }

    public void setRecordSoundSizeListener(RecordSoundSizeListener listener) {
        this.recordSoundSizeListener = listener;
    }

    public void setRecordFftDataListener(RecordFftDataListener listener) {
        this.recordFftDataListener = listener;
    }

    /**
     * Starts a new recording; does nothing while one is running. Needs RECORD_AUDIO.
     */
    public synchronized void start() {
        if (recording) {
            return;
        }
        File dir = new File(ApplicationGlobal.getAppContext().getFilesDir(), "record");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        final File file = new File(dir, "record_"
                + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + ".wav");
        recordThread = new Thread(new Runnable() {
            @Override
            public void run() {
                record(file);
            }
        }, "RecordManager");
        recording = true;
        recordThread.start();
    }

    /**
     * Ends the recording; the result listener then gets the file.
     */
    public synchronized void stop() {
        recording = false;
    }

    @SuppressLint("MissingPermission")
    private void record(final File file) {
        int minBuffer = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL, ENCODING);
        int bufferSize = Math.max(minBuffer, FFT_SIZE * 2);
        AudioRecord audioRecord = null;
        FileOutputStream out = null;
        long pcmLength = 0;
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL, ENCODING, bufferSize);
            out = new FileOutputStream(file);
            // Room for the WAV header, filled in once the length is known.
            out.write(new byte[44]);
            audioRecord.startRecording();
            long startNanos = System.nanoTime();
            byte[] buffer = new byte[bufferSize];
            while (recording && recordThread == Thread.currentThread()) {
                int read = audioRecord.read(buffer, 0, buffer.length);
                if (read <= 0) {
                    if (read < 0) {
                        Log.e(TAG, "AudioRecord.read error " + read);
                        break;
                    }
                    continue;
                }
                out.write(buffer, 0, read);
                pcmLength += read;
                final byte[] chunk = new byte[read];
                System.arraycopy(buffer, 0, chunk, 0, read);
                report(chunk);
                // On a device read() blocks at the capture rate; a source that answers at once is
                // held to real time, so the file's length matches the time recorded.
                long aheadMillis = pcmLength * 1000 / (SAMPLE_RATE * 2) - (System.nanoTime() - startNanos) / 1000000;
                if (aheadMillis > 0) {
                    Thread.sleep(aheadMillis);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "record failed: " + e.getMessage());
        } finally {
            synchronized (this) {
                if (recordThread == Thread.currentThread()) {
                    recording = false;
                }
            }
            if (audioRecord != null) {
                try {
                    audioRecord.stop();
                } catch (Exception ignored) {
                }
                audioRecord.release();
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
        try {
            writeWavHeader(file, pcmLength);
        } catch (IOException e) {
            Log.e(TAG, "wav header failed: " + e.getMessage());
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (recordResultListener != null) {
                    recordResultListener.onResult(file);
                }
            }
        });
    }

    private void report(final byte[] chunk) {
        final int soundSize = soundSize(chunk);
        final byte[] fft = fft(chunk);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (recordDataListener != null) {
                    recordDataListener.onData(chunk);
                }
                if (recordSoundSizeListener != null) {
                    recordSoundSizeListener.onSoundSize(soundSize);
                }
                if (recordFftDataListener != null) {
                    recordFftDataListener.onFftData(fft);
                }
            }
        });
    }

    /**
     * Loudness in dB of the chunk's RMS against one sample step.
     */
    private static int soundSize(byte[] pcm) {
        int samples = pcm.length / 2;
        if (samples == 0) {
            return 0;
        }
        double sum = 0;
        for (int i = 0; i < samples; i++) {
            short s = (short) ((pcm[2 * i] & 0xff) | (pcm[2 * i + 1] << 8));
            sum += (double) s * s;
        }
        double rms = Math.sqrt(sum / samples);
        return rms < 1 ? 0 : (int) (20 * Math.log10(rms));
    }

    /**
     * Magnitudes of the first FFT_SIZE samples (zero-padded), FFT_SIZE / 2 bands scaled to 0..127.
     */
    private static byte[] fft(byte[] pcm) {
        double[] re = new double[FFT_SIZE];
        double[] im = new double[FFT_SIZE];
        int samples = Math.min(pcm.length / 2, FFT_SIZE);
        for (int i = 0; i < samples; i++) {
            short s = (short) ((pcm[2 * i] & 0xff) | (pcm[2 * i + 1] << 8));
            re[i] = s / 32768.0;
        }
        // Iterative radix-2 Cooley-Tukey.
        for (int i = 1, j = 0; i < FFT_SIZE; i++) {
            int bit = FFT_SIZE >> 1;
            for (; (j & bit) != 0; bit >>= 1) {
                j ^= bit;
            }
            j ^= bit;
            if (i < j) {
                double t = re[i];
                re[i] = re[j];
                re[j] = t;
            }
        }
        for (int len = 2; len <= FFT_SIZE; len <<= 1) {
            double angle = -2 * Math.PI / len;
            for (int i = 0; i < FFT_SIZE; i += len) {
                for (int k = 0; k < len / 2; k++) {
                    double wr = Math.cos(angle * k);
                    double wi = Math.sin(angle * k);
                    int a = i + k;
                    int b = a + len / 2;
                    double xr = re[b] * wr - im[b] * wi;
                    double xi = re[b] * wi + im[b] * wr;
                    re[b] = re[a] - xr;
                    im[b] = im[a] - xi;
                    re[a] += xr;
                    im[a] += xi;
                }
            }
        }
        byte[] out = new byte[FFT_SIZE / 2];
        for (int i = 0; i < out.length; i++) {
            double magnitude = Math.sqrt(re[i] * re[i] + im[i] * im[i]) / (FFT_SIZE / 2.0);
            out[i] = (byte) Math.min(127, (int) (magnitude * 127 * 4));
        }
        return out;
    }

    private static void writeWavHeader(File file, long pcmLength) throws IOException {
        int byteRate = SAMPLE_RATE * 2;
        RandomAccessFile raf = new RandomAccessFile(file, "rw");
        try {
            raf.seek(0);
            raf.writeBytes("RIFF");
            raf.writeInt(Integer.reverseBytes((int) (pcmLength + 36)));
            raf.writeBytes("WAVE");
            raf.writeBytes("fmt ");
            raf.writeInt(Integer.reverseBytes(16));
            raf.writeShort(Short.reverseBytes((short) 1));
            raf.writeShort(Short.reverseBytes((short) 1));
            raf.writeInt(Integer.reverseBytes(SAMPLE_RATE));
            raf.writeInt(Integer.reverseBytes(byteRate));
            raf.writeShort(Short.reverseBytes((short) 2));
            raf.writeShort(Short.reverseBytes((short) 16));
            raf.writeBytes("data");
            raf.writeInt(Integer.reverseBytes((int) pcmLength));
        } finally {
            raf.close();
        }
    }
}

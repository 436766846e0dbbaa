package com.privevia.assemble.cache.serializable;

import com.privevia.assemble.global.ApplicationGlobal;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Key-value store of Serializable objects, one file per key under the app's files directory, so
 * values survive restarts. Values read once are kept in memory.
 */
public class SerialCache {
    private static SerialCache sInst;

    private final Map<String, Object> memory = new HashMap<>();

    public static synchronized SerialCache getInst() {
        if (sInst == null) {
            sInst = new SerialCache();
        }
        return sInst;
    }

    static File cacheDir() {
        File dir = new File(ApplicationGlobal.getAppContext().getFilesDir(), "serial_cache");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private File fileOf(String key) {
        return new File(cacheDir(), "obj_" + key);
    }

    /**
     * Saving null removes the key.
     */
    public synchronized void save(String key, Serializable value) {
        if (value == null) {
            delete(key);
            return;
        }
        memory.put(key, value);
        writeObject(fileOf(key), value);
    }

    /**
     * The saved value, or null when nothing is saved under the key.
     */
    public synchronized Object get(String key) {
        if (memory.containsKey(key)) {
            return memory.get(key);
        }
        Object value = readObject(fileOf(key));
        if (value != null) {
            memory.put(key, value);
        }
        return value;
    }

    public synchronized void delete(String key) {
        memory.remove(key);
        File file = fileOf(key);
        if (file.exists()) {
            file.delete();
        }
    }

    static void writeObject(File file, Object value) {
        ObjectOutputStream out = null;
        try {
            out = new ObjectOutputStream(new FileOutputStream(file));
            out.writeObject(value);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    static Object readObject(File file) {
        if (!file.exists()) {
            return null;
        }
        ObjectInputStream in = null;
        try {
            in = new ObjectInputStream(new FileInputStream(file));
            return in.readObject();
        } catch (Exception e) {
            // A file from an older, incompatible class version reads as nothing.
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}

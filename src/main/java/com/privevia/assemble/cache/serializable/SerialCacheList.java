package com.privevia.assemble.cache.serializable;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A persisted list of Serializable items per item class, stored in one file per class.
 */
public class SerialCacheList<T extends Serializable> {
    private static final Map<Class<?>, SerialCacheList<?>> sInstances = new HashMap<>();

    private final File file;
    private ArrayList<T> list;

    private SerialCacheList(Class<T> clazz) {
        file = new File(SerialCache.cacheDir(), "list_" + clazz.getName());
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T extends Serializable> SerialCacheList<T> getInst(Class<T> clazz) {
        SerialCacheList<T> inst = (SerialCacheList<T>) sInstances.get(clazz);
        if (inst == null) {
            inst = new SerialCacheList<>(clazz);
            sInstances.put(clazz, inst);
        }
        return inst;
    }

    @SuppressWarnings("unchecked")
    private ArrayList<T> load() {
        if (list == null) {
            Object stored = SerialCache.readObject(file);
            list = stored instanceof ArrayList ? (ArrayList<T>) stored : new ArrayList<T>();
        }
        return list;
    }

    /**
     * A copy of the stored items; the items themselves are the cached objects.
     */
    public synchronized List<T> getList() {
        return new ArrayList<>(load());
    }

    /**
     * Replaces the stored item equal to this one, or appends it, and writes the list out.
     */
    public synchronized void add(T item) {
        ArrayList<T> items = load();
        int index = items.indexOf(item);
        if (index >= 0) {
            items.set(index, item);
        } else {
            items.add(item);
        }
        SerialCache.writeObject(file, items);
    }
}

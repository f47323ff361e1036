package com.app.model.converters;

import java.util.HashMap;
import java.util.List;

/**
 * To convert data objects to custom types.
 */
abstract public class BaseConverter<T> {

    /**
     * Converts one raw object to T; the list methods convert whole maps of such objects.
     */
    abstract public T from(Object object);
    abstract public List<T> fromHashMap (HashMap<String, HashMap> objects);
    abstract public List<T> fromHashMapForRoot (HashMap<String, HashMap> objects);
}

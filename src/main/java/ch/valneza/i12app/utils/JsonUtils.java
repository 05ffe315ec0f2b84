/*
 * Creates a single Jackson ObjectMapper when the class loads. It hands out the reader, writer and
 * JsonFactory taken from that mapper. Every caller therefore shares one mapper configuration
 * instead of creating new mappers.
 */
package ch.valneza.i12app.utils;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.fasterxml.jackson.databind.ObjectWriter;

public class JsonUtils {
    /**
     * Package-private, so classes in this package can use the mapper directly as well as through
     * the getters.
     */
    final static ObjectMapper mapper = new ObjectMapper();
    private static ObjectWriter writer = mapper.writer();
    private static ObjectReader reader = mapper.reader();
    private static JsonFactory factory = mapper.getFactory();

    public static ObjectReader getJsonReader() {
        return reader;
    }

    public static JsonFactory getJsonFactory() {
        return factory;
    }

    public static ObjectWriter getWriter() {
        return writer;
    }
}

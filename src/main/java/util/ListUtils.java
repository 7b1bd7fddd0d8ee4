/*
 * Turns arrays into lists with Arrays.asList, giving fixed-size lists backed by the array.
 */
package util;

import java.util.Arrays;
import java.util.List;

public class ListUtils {

    public static <T> List<T> toList(T[] arg) {
        return Arrays.asList(arg);
    }
}

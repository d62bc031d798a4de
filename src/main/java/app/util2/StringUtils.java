/*
 * String helper treating null, empty and whitespace-only values as blank.
 */
package app.util2;

public class StringUtils {

    public static boolean isBlank(String value) {
        return (value == null || value.trim().length() == 0);
    }
}

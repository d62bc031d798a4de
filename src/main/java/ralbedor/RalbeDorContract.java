/*
 * Declares a single operation that opens a URL and reports success as a boolean.
 */
package ralbedor;

public interface RalbeDorContract {

  boolean openUrl(String url);
}

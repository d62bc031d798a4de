package source;

/** Where PlayerWrapper's engine reads the media from. */
public interface DataSource {
}

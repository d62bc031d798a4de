package shimmer;

/**
 * A loading placeholder that stands in for a view or list until its content is ready.
 */
public interface SkeletonScreen {

  void show();

  void hide();
}

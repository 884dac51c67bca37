package club.ralrobex.fitness;

/** Build settings that Gradle would generate: this build is a release build. */
public final class BuildConfig {
  public static final boolean DEBUG = false;
}

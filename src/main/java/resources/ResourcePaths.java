package resources;

import okio.Path;

/** The root of the class-path resource file system, as okio's resource file system has it. */
public final class ResourcePaths {
    public static final Path ROOT = Path.get("/");
}

/*
 * Converts SVG path data into androidx PathParser nodes, wrapping one node per helper, and back
 * into a Path. fromPathData parses the data, and nodesToPath unwraps the nodes in order and
 * replays them onto the given Path.
 */
package pathnode;

import android.graphics.Path;
import androidx.core.graphics.PathParser;

/** One androidx PathParser node (its constructors are not public, so it is held); nodesToPath draws them. */
public final class PathNodeHelper {
    public final PathParser.PathDataNode node;

    public PathNodeHelper(PathParser.PathDataNode node) {
        this.node = node;
    }

    public static PathNodeHelper[] fromPathData(String pathData) {
        PathParser.PathDataNode[] nodes = PathParser.createNodesFromPathData(pathData);
        PathNodeHelper[] helpers = new PathNodeHelper[nodes.length];
        for (int i = 0; i < nodes.length; i++) {
            helpers[i] = new PathNodeHelper(nodes[i]);
        }
        return helpers;
    }

    public static void nodesToPath(PathNodeHelper[] helpers, Path path) {
        // The order of helpers is kept, because each node's drawing commands continue from where
        // the previous node ended.
        PathParser.PathDataNode[] nodes = new PathParser.PathDataNode[helpers.length];
        for (int i = 0; i < helpers.length; i++) {
            nodes[i] = helpers[i].node;
        }
        PathParser.nodesToPath(nodes, path);
    }
}

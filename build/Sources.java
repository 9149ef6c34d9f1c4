import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Build helper: mirrors the source roots into one folder that kotlinc and javac compile, leaving out the
 * files on the left-out list (one path a line, then ": " and the reason; '#' starts a comment line).
 * Usage: java build/Sources.java LEFT_OUT_LIST OUT_DIR ROOT...
 */
public class Sources {
  public static void main(String[] args) throws IOException {
    Set<String> leftOut = new HashSet<>();
    for (String line : Files.readAllLines(Path.of(args[0]))) {
      if (!line.isBlank() && !line.startsWith("#")) leftOut.add(line.split(": ", 2)[0].trim());
    }
    Path out = Path.of(args[1]);
    if (Files.exists(out)) try (Stream<Path> s = Files.walk(out)) {
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
    int kept = 0;
    for (int i = 2; i < args.length; i++) {
      Path root = Path.of(args[i]);
      List<Path> files;
      try (Stream<Path> s = Files.walk(root)) {
        files = s.filter(p -> p.toString().endsWith(".java") || p.toString().endsWith(".kt")).collect(Collectors.toList());
      }
      for (Path f : files) {
        if (leftOut.contains(f.toString())) continue;
        Path target = out.resolve(root.relativize(f).toString());
        Files.createDirectories(target.getParent());
        Files.copy(f, target);
        kept++;
      }
    }
    System.out.println("sources: " + kept + " files to compile, " + leftOut.size() + " on the left-out list");
  }
}

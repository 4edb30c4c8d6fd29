import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step, run by maven-antrun-plugin as a single-file Java program (no compile step).
 *
 * Usage: java UnpackAars.java AAR_ROOT CLASSES_DIR [ASSETS_DIR]
 *
 * Every x.aar found under AAR_ROOT (laid out by dependency:copy-dependencies with
 * useRepositoryLayout=true) is exploded into the sibling directory x/ (res/, AndroidManifest.xml,
 * R.txt, classes.jar, ...); the classes of its classes.jar and libs/*.jar are unzipped into
 * CLASSES_DIR, and its assets/ (if any) are copied into ASSETS_DIR. Maven's own unpack goals cannot
 * do this: plexus-archiver has no 'aar' unarchiver ("Unknown archiver type: No such archiver: 'aar'").
 */
public class UnpackAars {
    public static void main(String[] args) throws IOException {
        Path root = Paths.get(args[0]).toAbsolutePath().normalize();
        Path classes = Paths.get(args[1]).toAbsolutePath().normalize();
        Path assets = args.length > 2 ? Paths.get(args[2]).toAbsolutePath().normalize() : null;
        Files.createDirectories(classes);
        if (assets != null) {
            Files.createDirectories(assets);
        }
        if (!Files.isDirectory(root)) {
            System.out.println("[UnpackAars] no AAR directory " + root);
            return;
        }
        List<Path> aars;
        try (Stream<Path> s = Files.walk(root)) {
            aars = s.filter(p -> p.getFileName().toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : aars) {
            String name = aar.getFileName().toString();
            Path dir = aar.resolveSibling(name.substring(0, name.length() - ".aar".length()));
            unzip(aar, dir, false);
            List<Path> jars = new ArrayList<>();
            jars.add(dir.resolve("classes.jar"));
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (Stream<Path> s = Files.list(libs)) {
                    s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
                }
            }
            for (Path jar : jars) {
                if (Files.isRegularFile(jar)) {
                    unzip(jar, classes, true);
                }
            }
            Path aarAssets = dir.resolve("assets");
            if (assets != null && Files.isDirectory(aarAssets)) {
                try (Stream<Path> s = Files.walk(aarAssets)) {
                    for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                        Path out = assets.resolve(aarAssets.relativize(p).toString());
                        Files.createDirectories(out.getParent());
                        Files.copy(p, out, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
        System.out.println("[UnpackAars] " + aars.size() + " AAR(s) from " + root + ", classes into " + classes);
    }

    private static void unzip(Path zip, Path dest, boolean skipMetaInf) throws IOException {
        try (InputStream in = Files.newInputStream(zip); ZipInputStream zin = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                String n = e.getName();
                if (skipMetaInf && n.startsWith("META-INF/")) {
                    continue;
                }
                Path out = dest.resolve(n).normalize();
                if (!out.startsWith(dest)) {
                    throw new IOException("bad entry " + n + " in " + zip);
                }
                if (e.isDirectory()) {
                    Files.createDirectories(out);
                } else {
                    Files.createDirectories(out.getParent());
                    Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}

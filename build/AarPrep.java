/*
 * Prepares Android library archives for a JDK-only build and runs aapt once over all their
 * resources. main calls unpackAll for the main archive folder and then the test one; unzip
 * extracts each archive and merges its jars into the class output. For the main set only, each res
 * folder (cleaned by fixValues) and its manifest package are collected. Those folders and packages
 * become the -S and --extra-packages arguments of a single aapt run.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step (JDK only): unpacks the AARs that Maven copied to target/aars (and target/test-aars), puts their
 * classes.jar and libs/*.jar into target/classes (target/test-classes), then runs one aapt over the app's res/
 * and every library's res/, writing R.java for com.galdaren and each library package, and target/resources.ap_.
 * Usage: java build/AarPrep.java BASEDIR FRAMEWORK_RES_APK
 */
public class AarPrep {
    /**
     * Matches an attr tag naming an android: attribute with a format= before or after the name,
     * capturing just the name; fixValues rewrites <attr format="color" name="android:textColor"/>
     * to <attr name="android:textColor"/>.
     */
    static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("<attr (?:format=\"[^\"]*\" )?(name=\"android:[^\"]+\")(?: format=\"[^\"]*\")?");
    static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]);
        String frameworkRes = args[1];
        Path target = base.resolve("target");
        List<Path> resDirs = new ArrayList<>();
        // A TreeSet keeps the packages sorted and without duplicates, so the joined
        // --extra-packages value is the same from run to run.
        Set<String> packages = new TreeSet<>();
        unpackAll(target.resolve("aars"), target.resolve("aar"), target.resolve("classes"), resDirs, packages);
        // Null lists make the test archives contribute classes only: no res folder or package of
        // theirs reaches aapt.
        unpackAll(target.resolve("test-aars"), target.resolve("test-aar"), target.resolve("test-classes"), null, null);
        // The app's own package is dropped, so it is not also listed as an extra package when a
        // library manifest declares it.
        packages.remove("com.galdaren");

        Path rDir = target.resolve("generated-sources/r");
        Files.createDirectories(rDir);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "--min-sdk-version", "21", "--target-sdk-version", "29",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-S", base.resolve("src/main/res").toString()));
        for (Path r : resDirs) {
            cmd.add("-S");
            cmd.add(r.toString());
        }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) {
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        cmd.addAll(List.of("-I", frameworkRes, "-J", rDir.toString(),
                "--extra-packages", String.join(":", packages),
                "-F", target.resolve("resources.ap_").toString()));
        // inheritIO sends aapt's output to the build log; a nonzero exit code aborts the build
        // with an exception.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        int rc = p.waitFor();
        if (rc != 0) {
            throw new IllegalStateException("aapt failed: " + rc);
        }
    }

    static void unpackAll(Path aars, Path unpackRoot, Path classes, List<Path> resDirs, Set<String> packages) throws IOException {
        if (!Files.isDirectory(aars)) {
            return;
        }
        List<Path> files;
        try (Stream<Path> s = Files.list(aars)) {
            // Sorting makes the extraction order repeatable, and with it which archive's class
            // files win when two share a path.
            files = s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        Files.createDirectories(classes);
        for (Path aar : files) {
            // foo.aar is extracted to unpackRoot/foo; nothing there is cleared first, and existing
            // entries are overwritten.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = unpackRoot.resolve(name);
            unzip(aar, dir);
            Path classesJar = dir.resolve("classes.jar");
            if (Files.exists(classesJar)) {
                unzip(classesJar, classes);
            }
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (Stream<Path> s = Files.list(libs)) {
                    // Bundled jars are merged after classes.jar, so they overwrite its entries of
                    // the same path.
                    for (Path jar : s.filter(f -> f.toString().endsWith(".jar")).collect(Collectors.toList())) {
                        unzip(jar, classes);
                    }
                }
            }
            if (resDirs == null) {
                continue;
            }
            Path res = dir.resolve("res");
            // A res folder without any regular file is skipped along with its package, so no
            // library with no resources gets an R.java.
            if (Files.isDirectory(res) && hasFiles(res)) {
                fixValues(res);
                resDirs.add(res);
                Path manifest = dir.resolve("AndroidManifest.xml");
                if (Files.exists(manifest)) {
                    Matcher m = PACKAGE.matcher(Files.readString(manifest));
                    if (m.find()) {
                        packages.add(m.group(1));
                    }
                }
            }
        }
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.anyMatch(Files::isRegularFile);
        }
    }

    /** aapt v1 rejects format= on android: attributes inside a declare-styleable. */
    static void fixValues(Path res) throws IOException {
        // Walks the whole tree and rewrites only xml files whose parent folder name starts with
        // values, such as values-v21; a file is written back only when the pattern changed it.
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(x -> x.getParent().getFileName().toString().startsWith("values") && x.toString().endsWith(".xml"))
                    .collect(Collectors.toList())) {
                String text = Files.readString(f);
                String fixed = ANDROID_ATTR_FORMAT.matcher(text).replaceAll("<attr $1");
                if (!fixed.equals(text)) {
                    Files.writeString(f, fixed);
                }
            }
        }
    }

    static void unzip(Path zip, Path to) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            ZipEntry e;
            while ((e = in.getNextEntry()) != null) {
                String n = e.getName();
                // Directories are created on demand below; META-INF entries are dropped, except
                // service registration files.
                if (e.isDirectory() || n.startsWith("META-INF/") && !n.startsWith("META-INF/services/")) {
                    continue;
                }
                // An entry whose normalized path falls outside the target, such as ../x, is
                // skipped.
                Path out = to.resolve(n).normalize();
                if (!out.startsWith(to)) {
                    continue;
                }
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}

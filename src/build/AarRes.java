import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Build step for the Maven build (no dependencies; run as {@code java src/build/AarRes.java ...}).
 *
 * <pre>
 * java AarRes.java AAR_DIR
 *     Rewrites, in place and idempotently, the res/ XML of every unzipped AAR in AAR_DIR (one folder per AAR)
 *     so that Debian's aapt v1 accepts what aapt2 wrote:
 *       values XML:     &lt;id name="x"/&gt;           -> &lt;item type="id" name="x"/&gt;
 *                       &lt;attr name="android:a" format=".."/&gt; in a declare-styleable -> format dropped
 *                       &lt;dimen name="x"&gt;30%&lt;/dimen&gt; -> &lt;item name="x" type="dimen" format="fraction"&gt;30%&lt;/item&gt;
 *                       &lt;macro name="m"&gt;BODY&lt;/macro&gt; -> removed
 *       other XML:      "@id/x"                  -> "@+id/x" (forward references)
 *       every XML:      @macro/m                 -> BODY (macros of the same AAR, resolved recursively)
 *
 * java AarRes.java --r-classes AAR_DIR R_TXT OUT_DIR
 *     Writes OUT_DIR/&lt;package&gt;/R.java for every AAR with a non-empty R.txt: the AAR's own symbols,
 *     with the values of the app's R_TXT (aapt --output-text-symbols). AARs sharing a package are merged.
 * </pre>
 */
public class AarRes {
    // ISO-8859-1 maps every byte to one char, so files round-trip byte for byte whatever their encoding.
    static final Charset CS = StandardCharsets.ISO_8859_1;
    static final Pattern MACRO_DEF = Pattern.compile(
            "[ \\t]*<macro\\b([^>]*?)(?:/>|>(.*?)</macro>)[ \\t]*(\\r?\\n)?", Pattern.DOTALL);
    static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]*)\"");
    static final Pattern MACRO_REF = Pattern.compile("@macro/([\\w.]+)");
    static final Pattern ID = Pattern.compile("<id(\\s[^>]*?)\\s*(?:/>|>\\s*</id>)");
    static final Pattern STYLEABLE = Pattern.compile("<declare-styleable\\b.*?</declare-styleable>", Pattern.DOTALL);
    static final Pattern ANDROID_ATTR = Pattern.compile("<attr\\b[^>]*\\bname=\"android:[^>]*>");
    static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");
    static final Pattern FRACTION = Pattern.compile("<dimen(\\s[^>]*)>([^<%]*%p?\\s*)</dimen>");
    static final Pattern PACKAGE = Pattern.compile("<manifest\\b[^>]*?\\bpackage=\"([^\"]+)\"");

    public static void main(String[] args) throws IOException {
        if (args.length == 4 && args[0].equals("--r-classes")) {
            rClasses(Path.of(args[1]), Path.of(args[2]), Path.of(args[3]));
        } else if (args.length == 1) {
            for (Path aar : aars(Path.of(args[0]))) {
                if (Files.isDirectory(aar.resolve("res"))) rewriteRes(aar.resolve("res"));
            }
        } else {
            System.err.println("usage: AarRes AAR_DIR | AarRes --r-classes AAR_DIR R_TXT OUT_DIR");
            System.exit(2);
        }
    }

    static List<Path> aars(Path dir) throws IOException {
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(Files::isDirectory).sorted().toList();
        }
    }

    static List<Path> xmlFiles(Path res) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            return s.filter(p -> p.toString().endsWith(".xml") && Files.isRegularFile(p))
                    .filter(p -> !dirName(p).startsWith("raw")).sorted().toList();
        }
    }

    static String dirName(Path p) { return p.getParent().getFileName().toString(); }

    static boolean isValues(Path p) { return dirName(p).startsWith("values"); }

    static void rewriteRes(Path res) throws IOException {
        List<Path> files = xmlFiles(res);
        // 1. collect the macro definitions of this AAR, then expand macros used inside macro bodies.
        Map<String, String> macros = new HashMap<>();
        for (Path p : files) {
            if (!isValues(p)) continue;
            Matcher m = MACRO_DEF.matcher(Files.readString(p, CS));
            while (m.find()) {
                Matcher n = NAME.matcher(m.group(1));
                if (n.find()) macros.put(n.group(1), m.group(2) == null ? "" : m.group(2).trim());
            }
        }
        for (int i = 0; i < 50; i++) {
            boolean changed = false;
            for (Map.Entry<String, String> e : macros.entrySet()) {
                String v = expand(e.getValue(), macros);
                if (!v.equals(e.getValue())) { e.setValue(v); changed = true; }
            }
            if (!changed) break;
        }
        // 2. rewrite each file, writing it only when something changed.
        for (Path p : files) {
            String old = Files.readString(p, CS), s = old;
            if (isValues(p)) {
                s = MACRO_DEF.matcher(s).replaceAll("");
                s = ID.matcher(s).replaceAll("<item type=\"id\"$1/>");
                s = replace(STYLEABLE, s, block -> replace(ANDROID_ATTR, block, a -> FORMAT.matcher(a).replaceAll("")));
                s = FRACTION.matcher(s).replaceAll("<item$1 type=\"dimen\" format=\"fraction\">$2</item>");
            } else {
                s = s.replace("\"@id/", "\"@+id/");
            }
            s = expand(s, macros);
            if (!s.equals(old)) Files.writeString(p, s, CS);
        }
    }

    static String expand(String s, Map<String, String> macros) {
        return replace(MACRO_REF, s, ref -> macros.getOrDefault(ref.substring("@macro/".length()), ref));
    }

    interface Fn { String apply(String s); }

    /** Replaces every match of p in s by f(match), literally. */
    static String replace(Pattern p, String s, Fn f) {
        Matcher m = p.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(f.apply(m.group())));
        return m.appendTail(sb).toString();
    }

    static void rClasses(Path aarDir, Path rTxt, Path outDir) throws IOException {
        // app symbols: "int attr colorPrimary" -> "0x7f030123", "int[] styleable ActionBar" -> "{ ... }"
        Map<String, String> app = new HashMap<>();
        for (String line : Files.readAllLines(rTxt, CS)) {
            String[] f = line.trim().split(" ", 4);
            if (f.length == 4) app.put(f[0] + " " + f[1] + " " + f[2], f[3]);
        }
        // package -> type -> name -> "int x = v" line
        Map<String, Map<String, Map<String, String>>> packages = new TreeMap<>();
        for (Path aar : aars(aarDir)) {
            Path libR = aar.resolve("R.txt"), manifest = aar.resolve("AndroidManifest.xml");
            if (!Files.isRegularFile(libR) || Files.size(libR) == 0 || !Files.isRegularFile(manifest)) continue;
            Matcher pm = PACKAGE.matcher(Files.readString(manifest, CS));
            if (!pm.find()) continue;
            Map<String, Map<String, String>> types = packages.computeIfAbsent(pm.group(1), k -> new TreeMap<>());
            for (String line : Files.readAllLines(libR, CS)) {
                String[] f = line.trim().split(" ", 4);
                if (f.length < 3) continue;
                String value = app.get(f[0] + " " + f[1] + " " + f[2]);
                if (value == null) continue;
                types.computeIfAbsent(f[1], k -> new TreeMap<>()).put(f[2], f[0] + " " + f[2] + " = " + value);
            }
        }
        for (Map.Entry<String, Map<String, Map<String, String>>> pkg : packages.entrySet()) {
            if (pkg.getValue().isEmpty()) continue;
            StringBuilder sb = new StringBuilder("/* Generated by AarRes.java from the AAR's R.txt and the app's R.txt. */\n");
            sb.append("package ").append(pkg.getKey()).append(";\n\npublic final class R {\n    private R() {}\n");
            for (Map.Entry<String, Map<String, String>> type : pkg.getValue().entrySet()) {
                sb.append("\n    public static final class ").append(type.getKey()).append(" {\n");
                sb.append("        private ").append(type.getKey()).append("() {}\n");
                for (String field : type.getValue().values()) {
                    sb.append("        public static final ").append(field).append(";\n");
                }
                sb.append("    }\n");
            }
            sb.append("}\n");
            Path out = outDir.resolve(pkg.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.toString(), CS);
        }
    }
}

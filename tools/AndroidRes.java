// Android resource step for a Maven build, run with `java tools/AndroidRes.java key=value...`
// (JDK 11+ single-file source launch; no dependencies besides the JDK and Debian's aapt v1).
//
//  1. extracts classes.jar (+ libs/*.jar) of every AAR into target/classes (main) or
//     target/test-classes (test-only AARs), so Maven's own class paths see them;
//  2. copies each AAR's res/ into target/android/res/NN_artifact, rewritten for aapt v1
//     (<id> tags, <macro>, duplicate styleable attrs, framework attrs newer than API 29, -v30+ dirs);
//  3. pins ids: every R.java found in the source roots (app R and e.g. androidx.cardview.R) becomes
//     <public> entries, so the compiled table has exactly those numbers;
//  4. runs aapt v1 -> resources.ap_ + R.java for every library package that has resources
//     (not for packages whose R.java is in the sources);
//  5. writes com/android/tools/test_config.properties for Robolectric (binary resources).
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.FileTime;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * All state is static and shared by the steps of one run: opt holds the arguments and out the
 * output directory, while fw, macros, compatAttrs, notes and idTags are filled by framework
 * loading and normalisation and read later, when the compat attrs, the pins and notes.txt are
 * written.
 */
public class AndroidRes {
  /**
   * Filled once in main from key=value arguments; a key given twice keeps the later value.
   */
  static final Map<String, String> opt = new LinkedHashMap<>();
  static Path out;
  /**
   * Empty until loadFramework runs, so fwHas answers false for everything before that.
   */
  static final Map<String, Set<String>> fw = new HashMap<>(); // public framework symbols: type -> names
  /**
   * Name to trimmed macro body, gathered from every res dir before any dir is normalised; a name
   * defined twice keeps the last one read.
   */
  static final Map<String, String> macros = new LinkedHashMap<>();
  static final Set<String> compatAttrs = new TreeSet<>();
  /**
   * Written to notes.txt at the end of a full run, in the order they were added.
   */
  static final List<String> notes = new ArrayList<>();
  /**
   * Counts the <id> tags rewritten by normalizeValues, for one summary note.
   */
  static int idTags;
  static boolean verbose;

  static String opt(String k, String def) { return opt.getOrDefault(k, def); }

  public static void main(String[] args) throws Exception {
    // Each argument is split at its first '=', so a value may hold more '='
    // (aaptArgs=--min-sdk-version=21 gives key aaptArgs); an argument with no '=' makes substring
    // throw and ends the run.
    for (String s : args) { int i = s.indexOf('='); opt.put(s.substring(0, i), s.substring(i + 1)); }
    verbose = Boolean.parseBoolean(opt("verbose", "false"));
    out = Paths.get(opt("out", "target/android")).toAbsolutePath();
    Path repo = Paths.get(opt("repo", System.getProperty("user.home") + "/.m2/repository"));
    Path manifest = Paths.get(opt("manifest", "src/main/AndroidManifest.xml")).toAbsolutePath();
    Path appRes = Paths.get(opt("res", "src/main/res")).toAbsolutePath();
    Path appAssets = Paths.get(opt("assets", "src/main/assets")).toAbsolutePath();
    // Comma-separated source roots; blank entries are dropped and the rest are trimmed but not
    // made absolute.
    List<Path> srcRoots = Arrays.stream(opt("src", "src/main/java").split(","))
        .filter(s -> !s.isBlank()).map(s -> Paths.get(s.trim())).collect(Collectors.toList());
    Path gen = Paths.get(opt("gen", "target/generated-sources/aapt")).toAbsolutePath();
    Path classes = Paths.get(opt("classes", "target/classes"));
    Path testClasses = Paths.get(opt("testClasses", "target/test-classes"));
    String aapt = opt("aapt", "aapt");
    Path framework = Paths.get(opt("framework", "/usr/share/android-framework-res/framework-res.apk"));
    // Resource dirs whose -vN qualifier is above this number are deleted during normalisation.
    int maxApi = Integer.parseInt(opt("maxApiDir", "29"));

    List<Aar> mainAars = findAars(Paths.get(opt("mainAars", "target/aars/main")));
    List<Aar> testAars = findAars(Paths.get(opt("testAars", "target/aars/test")));
    Files.createDirectories(out);

    // 1. classes
    extractClasses(mainAars, classes);
    // Class extraction comes before the up-to-date check because it keeps its own stamp and must
    // run even when the resources are unchanged.
    extractClasses(testAars, testClasses);

    // up-to-date check for the resource part
    MessageDigest md = MessageDigest.getInstance("SHA-256");
    // The stamp covers the main AARs (path, size, modification time), the app manifest, res and
    // assets, every R.java in the sources, the raw arguments and this script's own source; a
    // change to any of them triggers a full resource rebuild, while test AARs only feed classes
    // and are left out.
    for (Aar a : mainAars) md.update((a.file + ":" + Files.size(a.file) + ":" + Files.getLastModifiedTime(a.file) + "\n").getBytes());
    for (Path p : List.of(manifest, appRes, appAssets)) digestTree(md, p);
    for (Path p : findRJavas(srcRoots)) digestTree(md, p);
    md.update(String.join(" ", args).getBytes());
    digestTree(md, Paths.get(opt("self", "tools/AndroidRes.java")));
    String stamp = HexFormat.of().formatHex(md.digest());
    Path stampFile = out.resolve("res.stamp");
    Path apk = out.resolve("resources.ap_");
    Path props = testClasses.resolve("com/android/tools/test_config.properties");
    // The rebuild is skipped only when the stamp matches and both resources.ap_ and the gen dir
    // still exist; the Robolectric file is rewritten anyway because test-classes may have been
    // cleaned on its own.
    if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp) && Files.exists(apk) && Files.isDirectory(gen)) {
      writeTestConfig(props, manifest, apk);
      log("resources up to date");
      return;
    }
    // Old res copies and generated R sources are removed first, so files from an AAR that has
    // since been dropped cannot survive into the new table.
    deleteTree(out.resolve("res"));
    deleteTree(gen);
    Files.createDirectories(gen);

    // 2. framework symbols, library resources
    loadFramework(aapt, framework);
    List<Aar> ordered = topoOrder(mainAars, repo);
    List<Path> resDirs = new ArrayList<>();
    List<Path> assetDirs = new ArrayList<>();
    Set<String> libPackages = new LinkedHashSet<>();
    Map<String, Set<String>> libSymbols = new TreeMap<>(); // package -> "type name" lines from the AAR's R.txt
    Path appCopy = out.resolve("res/00_app");
    // The app copy is always first in resDirs, so as the earlier -S it wins over every library;
    // without an app res dir an empty 00_app still exists to hold the generated public.xml.
    if (Files.isDirectory(appRes)) copyTree(appRes, appCopy); else Files.createDirectories(appCopy);
    resDirs.add(appCopy);
    if (Files.isDirectory(appAssets)) assetDirs.add(appAssets);
    // n numbers library res dirs from 01 and grows only for AARs that have res/, so asset dirs
    // reuse the current n: with a (res), b (assets only), c (res) you get res/01_a, assets/02_b
    // and res/02_c.
    int n = 1;
    for (Aar a : ordered) {
      try (ZipFile z = new ZipFile(a.file.toFile())) {
        ZipEntry m = z.getEntry("AndroidManifest.xml");
        // Null when the AAR has no manifest or its manifest has no package attribute; such an AAR
        // contributes no R.txt symbols and no library R.
        String pkg = m == null ? null : manifestPackage(new String(z.getInputStream(m).readAllBytes(), StandardCharsets.UTF_8));
        boolean hasRes = false;
        Path dir = out.resolve(String.format("res/%02d_%s", n, a.artifact));
        for (ZipEntry e : Collections.list(z.entries())) {
          if (e.isDirectory()) continue;
          String name = e.getName();
          if (name.startsWith("res/")) {
            hasRes = true;
            String rel = name.substring(4);
            Path t = dir.resolve(rel);
            Files.createDirectories(t.getParent());
            try (InputStream in = z.getInputStream(e)) { Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING); }
          } else if (name.startsWith("assets/")) {
            Path t = out.resolve(String.format("assets/%02d_%s/", n, a.artifact)).resolve(name.substring(7));
            Files.createDirectories(t.getParent());
            try (InputStream in = z.getInputStream(e)) { Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING); }
            // Each AAR's asset root is added to the -A list once, however many asset files it has.
            Path ad = out.resolve(String.format("assets/%02d_%s", n, a.artifact));
            if (!assetDirs.contains(ad)) assetDirs.add(ad);
          }
        }
        ZipEntry rtxt = z.getEntry("R.txt");
        if (pkg != null && rtxt != null) {
          // An R.txt line such as "int string title 0x7f0e0001" keeps only "string title"; the ids
          // are taken later from the app's own compiled table, and lines with fewer than three
          // words are skipped.
          for (String l : new String(z.getInputStream(rtxt).readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
            String[] w = l.trim().split("\\s+");
            if (w.length >= 3) libSymbols.computeIfAbsent(pkg, k -> new TreeSet<>()).add(w[1] + " " + w[2]);
          }
        }
        // An AAR without res/ is neither an -S dir nor a library package, even when it ships an
        // R.txt.
        if (hasRes) { resDirs.add(dir); if (pkg != null) libPackages.add(pkg); n++; }
      }
    }
    // normalise every res dir for aapt v1 (app first: macros are collected over all dirs first)
    for (Path d : resDirs) collectMacros(d);
    for (Path d : resDirs) normalizeResDir(d, maxApi);
    if (idTags > 0) notes.add(idTags + " <id> tags rewritten to <item type=\"id\">");
    if (!macros.isEmpty()) notes.add(macros.size() + " <macro>s inlined");
    if (!compatAttrs.isEmpty()) {
      // The compat dir takes the number after the last library dir, since n was already advanced
      // past it, and it comes last in resDirs.
      Path d = out.resolve(String.format("res/%02d_compat", n));
      Files.createDirectories(d.resolve("values"));
      StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
      for (String s : compatAttrs) sb.append("  <attr name=\"").append(s).append("\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>\n");
      Files.writeString(d.resolve("values/compat_attrs.xml"), sb.append("</resources>\n").toString());
      resDirs.add(d);
    }

    // 3. pins from R.java in the sources
    Map<String, Map<String, Integer>> pins = new TreeMap<>(); // type -> field -> id
    Set<String> sourceRPackages = new TreeSet<>();
    for (Path r : findRJavas(srcRoots)) {
      String pkg = parseRJava(r, pins);
      if (pkg != null) sourceRPackages.add(pkg);
    }
    String appPackage = manifestPackage(Files.readString(manifest));
    Path publicXml = appCopy.resolve("values/zz_generated_public.xml");
    if (!pins.isEmpty()) {
      // pass 1: compile without pins to learn the real names of all defined resources
      Path apk1 = out.resolve("pass1.ap_");
      runAapt(aapt, framework, manifest, resDirs, assetDirs, apk1, null, null);
      Map<String, Map<String, String>> defined = dumpNames(aapt, apk1); // type -> field -> real name
      Files.delete(apk1);
      // Placed in the app copy's values dir, so aapt reads it as one more values file of 00_app.
      writePublicXml(publicXml, pins, defined);
    }

    // 4. aapt pass 2 with R generation
    List<String> extra = libPackages.stream()
        .filter(p -> !sourceRPackages.contains(p) && !p.equals(appPackage)).collect(Collectors.toList());
    Path rtmp = out.resolve("r-app");
    deleteTree(rtmp);
    Files.createDirectories(rtmp);
    // Passing an empty list keeps --extra-packages off, so aapt writes only the app R into r-app
    // plus out/R.txt (via --output-text-symbols); the library R classes are built from that R.txt
    // below.
    runAapt(aapt, framework, manifest, resDirs, assetDirs, apk, rtmp, List.of());
    // aapt -J --extra-packages would give every package a copy of the whole table (~2.5 MB of Java each);
    // like AGP, each library R gets only the symbols its AAR's R.txt lists, with the ids of this table.
    Map<String, String> table = readRTxt(out.resolve("R.txt"));
    int fields = 0;
    for (String p : extra) fields += writeLibraryR(gen, p, libSymbols.getOrDefault(p, Set.of()), table);
    // Checked against the final table, after pass 2, because that is the table Robolectric loads.
    if (!pins.isEmpty()) verifyPins(aapt, apk, pins);

    // 5. Robolectric config
    writeTestConfig(props, manifest, apk);
    // The stamp is written only after every step has succeeded, so a failed run is redone in full
    // next time.
    Files.writeString(stampFile, stamp);
    Files.write(out.resolve("notes.txt"), notes);
    long pinned = Files.exists(publicXml) ? Files.readAllLines(publicXml).stream().filter(l -> l.contains("<public ")).count() : 0;
    log("aapt: " + resDirs.size() + " res dirs, R for " + extra.size() + " library packages (" + fields + " fields), "
        + pinned + " ids pinned from R.java, " + notes.size() + " notes in " + out.resolve("notes.txt"));
  }

  // ---------------------------------------------------------------- AARs
  static class Aar { Path file; String group, artifact, version; }

  /**
   * Maps each .aar found under dir to group, artifact and version from the repository layout;
   * sorting the paths gives a stable order.
   */
  static List<Aar> findAars(Path dir) throws IOException {
    List<Aar> l = new ArrayList<>();
    if (!Files.isDirectory(dir)) return l;
    try (Stream<Path> s = Files.walk(dir)) {
      for (Path p : s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList())) {
        Path rel = dir.relativize(p);  // repository layout: g/r/o/u/p/artifact/version/file.aar
        Aar a = new Aar();
        a.file = p;
        int c = rel.getNameCount();
        // Example: g/h/lib/2.1/lib-2.1.aar has four or more names, giving version 2.1, artifact
        // lib and group g.h; a shallower path takes the artifact from the file name and leaves
        // group and version empty, so topoOrder finds no pom for it.
        if (c >= 4) {
          a.version = rel.getName(c - 2).toString();
          a.artifact = rel.getName(c - 3).toString();
          a.group = rel.subpath(0, c - 3).toString().replace(File.separatorChar, '.');
        } else { a.artifact = p.getFileName().toString().replaceAll("\\.aar$", ""); a.group = ""; a.version = ""; }
        l.add(a);
      }
    }
    return l;
  }

  static void extractClasses(List<Aar> aars, Path dest) throws IOException {
    StringBuilder sb = new StringBuilder();
    for (Aar a : aars) sb.append(a.file).append(':').append(Files.size(a.file)).append('\n');
    Path stamp = dest.resolve("META-INF/aar-classes.stamp");
    Path list = dest.resolve("META-INF/aar-classes.files");
    if (Files.exists(stamp) && Files.readString(stamp).equals(sb.toString())) return;
    // Files listed by the previous extraction are deleted before re-extracting, so classes of a
    // removed AAR disappear; files in dest that came from elsewhere are left alone.
    if (Files.exists(list)) for (String old : Files.readAllLines(list)) Files.deleteIfExists(dest.resolve(old)); // AAR set changed
    List<String> written = new ArrayList<>();
    for (Aar a : aars) {
      try (ZipFile z = new ZipFile(a.file.toFile())) {
        for (ZipEntry e : Collections.list(z.entries())) {
          String n = e.getName();
          if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
            try (ZipInputStream zin = new ZipInputStream(z.getInputStream(e))) {
              for (ZipEntry je; (je = zin.getNextEntry()) != null; ) {
                String jn = je.getName();
                // Directories, jar manifests and names containing ".." are skipped; when two jars
                // hold the same entry the later one overwrites the earlier.
                if (je.isDirectory() || jn.equalsIgnoreCase("META-INF/MANIFEST.MF") || jn.contains("..")) continue;
                Path t = dest.resolve(jn);
                Files.createDirectories(t.getParent());
                Files.copy(zin, t, StandardCopyOption.REPLACE_EXISTING);
                written.add(jn);
              }
            }
          }
        }
      }
    }
    Files.createDirectories(stamp.getParent());
    // The list records every written entry name, used by the next run that sees a changed AAR set.
    Files.write(list, written);
    Files.writeString(stamp, sb.toString());
    log("extracted classes of " + aars.size() + " AARs into " + dest);
  }

  /** Library order for aapt: a library before the libraries it depends on (earlier -S wins). */
  static List<Aar> topoOrder(List<Aar> aars, Path repo) throws Exception {
    // Keyed by "group:artifact" so that pom dependencies, which carry no version, can be matched.
    Map<String, Aar> byGa = new LinkedHashMap<>();
    for (Aar a : aars) byGa.put(a.group + ":" + a.artifact, a);
    Map<String, List<String>> deps = new HashMap<>();
    for (Aar a : aars) {
      List<String> d = new ArrayList<>();
      Path pom = repo.resolve(a.group.replace('.', '/')).resolve(a.artifact).resolve(a.version).resolve(a.artifact + "-" + a.version + ".pom");
      if (Files.exists(pom)) {
        String x = Files.readString(pom);
        // The lazy DOTALL match takes each <dependency> whose groupId comes before its artifactId;
        // scope and optional are not read, and only dependencies that are themselves among the
        // AARs are kept.
        Matcher m = Pattern.compile("<dependency>.*?<groupId>(.*?)</groupId>.*?<artifactId>(.*?)</artifactId>.*?</dependency>", Pattern.DOTALL).matcher(x);
        while (m.find()) { String ga = m.group(1).trim() + ":" + m.group(2).trim(); if (byGa.containsKey(ga)) d.add(ga); }
      }
      deps.put(a.group + ":" + a.artifact, d);
    }
    List<String> post = new ArrayList<>();
    Set<String> seen = new HashSet<>();
    // Depth-first post-order puts dependencies before dependents, and reversing it puts dependents
    // first: if A depends on B, post is [B, A] and the result is [A, B], so A's resources override
    // B's.
    for (String ga : byGa.keySet()) dfs(ga, deps, seen, post);
    Collections.reverse(post);
    return post.stream().map(byGa::get).collect(Collectors.toList());
  }

  static void dfs(String ga, Map<String, List<String>> deps, Set<String> seen, List<String> post) {
    // The seen set stops revisits, so shared dependencies and cycles are each handled once.
    if (!seen.add(ga)) return;
    for (String d : deps.getOrDefault(ga, List.of())) dfs(d, deps, seen, post);
    post.add(ga);
  }

  static String manifestPackage(String xml) {
    // Reads the package attribute of the first <manifest> start tag; null when there is none.
    Matcher m = Pattern.compile("<manifest[^>]*?\\spackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL).matcher(xml);
    return m.find() ? m.group(1) : null;
  }

  // ---------------------------------------------------------------- framework symbols
  static void loadFramework(String aapt, Path framework) throws Exception {
    // The cache lives beside res/ but is not removed with it, so the framework dump runs only
    // while the cache file is absent.
    Path cache = out.resolve("framework-public.txt");
    if (!Files.exists(cache)) {
      String dump = run(List.of(aapt, "dump", "resources", framework.toString()), true);
      StringBuilder sb = new StringBuilder();
      Matcher m = Pattern.compile("spec resource 0x[0-9a-f]+ android:([\\w-]+)/([\\w.]+): flags=0x([0-9a-f]+)").matcher(dump);
      while (m.find()) if ((Long.parseLong(m.group(3), 16) & 0x40000000L) != 0) sb.append(m.group(1)).append('/').append(m.group(2)).append('\n');
      Files.writeString(cache, sb.toString());
    }
    for (String l : Files.readAllLines(cache)) {
      int i = l.indexOf('/');
      fw.computeIfAbsent(l.substring(0, i), k -> new HashSet<>()).add(l.substring(i + 1));
    }
  }

  static boolean fwHas(String type, String name) { return fw.getOrDefault(type, Set.of()).contains(name); }

  static final Pattern FW_REF = Pattern.compile("[@?]\\*?android:(?:([\\w-]+)/)?([\\w.]+)");

  /** Returns the first framework reference in the text that API-29 framework-res lacks, or null. */
  static String unknownFwRef(String text) {
    if (text == null || !text.contains("android:")) return null;
    Matcher m = FW_REF.matcher(text);
    while (m.find()) {
      // A reference without a type, such as ?android:textColor, is looked up as an attr.
      String type = m.group(1) == null ? "attr" : m.group(1);
      // '?' references whose type is other than attr are skipped, not checked.
      if (text.charAt(m.start()) == '?' && m.group(1) != null && !m.group(1).equals("attr")) continue;
      // Returns the whole match, for example "@android:style/X", which then appears in the notes.
      if (!fwHas(type, m.group(2))) return m.group();
    }
    return null;
  }

  // ---------------------------------------------------------------- normalisation for aapt v1
  static final Pattern VERSION_QUAL = Pattern.compile("-v(\\d+)(?=-|$)");

  static void collectMacros(Path resDir) throws Exception {
    try (DirectoryStream<Path> ds = Files.newDirectoryStream(resDir, "values*")) {
      for (Path vd : ds) for (Path f : xmlFiles(vd)) {
        String s = Files.readString(f);
        // A plain text check avoids parsing files that have no macro at all.
        if (!s.contains("<macro")) continue;
        Document d = parse(f);
        for (Element e : children(d.getDocumentElement())) if (e.getTagName().equals("macro")) macros.put(e.getAttribute("name"), e.getTextContent().trim());
      }
    }
  }

  static String expandMacros(String s) {
    // Up to ten rounds, so macros built from other macros expand while a self-referring one cannot
    // loop forever; an unknown name is replaced by itself and so stays as written.
    for (int i = 0; i < 10 && s.contains("@macro/"); i++) {
      Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(s);
      StringBuilder sb = new StringBuilder();
      while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
      m.appendTail(sb);
      s = sb.toString();
    }
    return s;
  }

  static void normalizeResDir(Path resDir, int maxApi) throws Exception {
    List<Path> dirs;
    // Sorted direct subdirectories; with maxApi 29, values-v30 is deleted while values-v29 is kept
    // and normalised.
    try (Stream<Path> s = Files.list(resDir)) { dirs = s.filter(Files::isDirectory).sorted().collect(Collectors.toList()); }
    for (Path d : dirs) {
      String name = d.getFileName().toString();
      Matcher vm = VERSION_QUAL.matcher(name);
      if (vm.find() && Integer.parseInt(vm.group(1)) > maxApi) { deleteTree(d); note(resDir, name + ": dropped (API > " + maxApi + ")"); continue; }
      for (Path f : xmlFiles(d)) {
        // Only the direct .xml files of a dir are processed: values dirs are rewritten element by
        // element, any other dir only where needed.
        if (name.startsWith("values")) normalizeValues(resDir, f); else normalizeXmlFile(resDir, f);
      }
    }
  }

  static void normalizeValues(Path resDir, Path f) throws Exception {
    String src = Files.readString(f);
    // The file is written back only when something changed, so untouched files keep their original
    // bytes.
    Document d = parse(f);
    boolean changed = false;
    Element root = d.getDocumentElement();
    // children returns a snapshot list, so removing or replacing elements of root inside this loop
    // does not skip siblings.
    for (Element e : children(root)) {
      String tag = e.getTagName(), rname = e.getAttribute("name");
      switch (tag) {
        // Macro definitions are removed once they have been inlined, since aapt v1 does not read
        // <macro>.
        case "macro": root.removeChild(e); changed = true; continue;
        case "id": {
          idTags++;
          // <id name="x"/> becomes <item type="id" name="x"/>; any other attribute or content of
          // the tag is dropped.
          Element item = d.createElement("item");
          item.setAttribute("type", "id"); item.setAttribute("name", rname);
          root.replaceChild(item, e); changed = true; continue;
        }
        case "declare-styleable": {
          Set<String> names = new HashSet<>();
          for (Element a : children(e)) {
            if (!a.getTagName().equals("attr")) continue;
            String an = a.getAttribute("name");
            // Within one styleable the first attr of a name is kept and any later one is removed.
            if (!names.add(an)) { e.removeChild(a); changed = true; note(f, "styleable " + rname + ": duplicate attr " + an + " removed"); continue; }
            if (an.startsWith("android:") && (a.hasAttribute("format") || a.hasChildNodes())) {
              // aapt2 accepts a format on a framework attr inside a styleable, aapt v1 calls it a redefinition
              a.removeAttribute("format");
              while (a.getFirstChild() != null) a.removeChild(a.getFirstChild());
              // Enum and flag children are removed together with the format.
              changed = true; note(f, "styleable " + rname + ": format/values of " + an + " dropped");
            }
            // Example: android:x missing from API-29 framework-res becomes a local attr android_x,
            // declared later in the compat dir, so the styleable still has an entry in that
            // position.
            if (an.startsWith("android:") && !fwHas("attr", an.substring(8))) {
              String local = "android_" + an.substring(8);
              Element na = d.createElement("attr"); na.setAttribute("name", local);
              e.replaceChild(na, a); compatAttrs.add(local); changed = true;
              note(f, "styleable " + rname + ": " + an + " (newer than API 29) -> local attr " + local);
            }
          }
          continue;
        }
        case "style": {
          String parent = e.getAttribute("parent");
          // A style whose parent names an unknown framework resource is removed whole, because
          // aapt v1 could not resolve the parent.
          String bad = unknownFwRef(parent);
          if (bad != null) { root.removeChild(e); changed = true; note(f, "style " + rname + " removed: parent " + bad); continue; }
          for (Element it : children(e)) {
            String in = it.getAttribute("name");
            String txt = expandMacros(it.getTextContent());
            if (!txt.equals(it.getTextContent())) { it.setTextContent(txt); changed = true; }
            // An item is removed when its name is a framework attr that API 29 lacks, or when its
            // value, after macro expansion, refers to an unknown framework resource.
            String why = in.startsWith("android:") && !fwHas("attr", in.substring(8)) ? in : unknownFwRef(txt);
            if (why != null) { e.removeChild(it); changed = true; note(f, "style " + rname + ": item " + in + " removed (" + why + ")"); }
          }
          continue;
        }
        case "dimen": {
          String v = e.getTextContent().trim();
          // Any other dimen falls through to the default case below, which expands macros and
          // checks framework references.
          if (v.endsWith("%") || v.endsWith("%p")) { // aapt v1: "Fraction types not allowed" in <dimen>
            Element item = d.createElement("item");
            item.setAttribute("name", rname); item.setAttribute("type", "dimen"); item.setAttribute("format", "fraction");
            item.setTextContent(v);
            root.replaceChild(item, e); changed = true; note(f, "dimen " + rname + "=" + v + " -> <item format=fraction>");
            continue;
          }
        }
        // fall through
        default: {
          String txt = e.getTextContent();
          // A resource whose text refers to an unknown framework resource is removed, except
          // <attr> definitions, which are always kept.
          String x = expandMacros(txt);
          if (!x.equals(txt)) { e.setTextContent(x); changed = true; txt = x; }
          String why = unknownFwRef(txt);
          if (why != null && !tag.equals("attr")) { root.removeChild(e); changed = true; note(f, tag + " " + rname + " removed (" + why + ")"); }
        }
      }
    }
    if (changed) write(d, f);
  }

  /**
   * Finds android:name= in raw text, for the cheap pre-check of non-values files.
   */
  static final Pattern ANDROID_ATTR = Pattern.compile("\\bandroid:([\\w]+)\\s*=");

  static void normalizeXmlFile(Path resDir, Path f) throws Exception {
    String s = Files.readString(f);
    // The file is parsed only when raw text shows a macro reference, a value that starts with
    // "@id/", an android: attribute missing from the framework, or an unknown framework reference;
    // other files are not touched.
    boolean need = s.contains("@macro/") || s.contains("\"@id/");
    Matcher m = ANDROID_ATTR.matcher(s);
    while (!need && m.find()) need = !fwHas("attr", m.group(1));
    if (!need && unknownFwRef(s) == null) return;
    Document d = parse(f);
    walk(d.getDocumentElement(), f);
    write(d, f);
  }

  static void walk(Element e, Path f) {
    NamedNodeMap at = e.getAttributes();
    // Attributes are visited from the last to the first, so removing one does not shift the
    // indexes that are still to be visited.
    for (int i = at.getLength() - 1; i >= 0; i--) {
      Attr a = (Attr) at.item(i);
      // aapt v1 wants an id to exist before "@id/x" is seen; "@+id/x" declares it (aapt2 does not care)
      String v = expandMacros(a.getValue()).replaceAll("^@id/", "@+id/");
      if (!v.equals(a.getValue())) a.setValue(v);
      // Needs the namespace-aware parse done in parse(); an android-namespace attribute that
      // API-29 framework-res lacks is removed, as is any attribute whose value refers to an
      // unknown framework resource.
      boolean badName = "http://schemas.android.com/apk/res/android".equals(a.getNamespaceURI()) && !fwHas("attr", a.getLocalName());
      String badRef = unknownFwRef(v);
      if (badName || badRef != null) { e.removeAttributeNode(a); note(f, "<" + e.getTagName() + "> attribute " + a.getName() + "=\"" + v + "\" removed"); }
    }
    // Children are visited through a snapshot list, after this element's own attributes.
    for (Element c : children(e)) walk(c, f);
  }

  // ---------------------------------------------------------------- pinning
  static List<Path> findRJavas(List<Path> roots) throws IOException {
    List<Path> l = new ArrayList<>();
    for (Path r : roots) {
      if (!Files.isDirectory(r)) continue;
      try (Stream<Path> s = Files.walk(r)) {
        // Every file named R.java under each root, sorted per root; roots that are not directories
        // are skipped.
        s.filter(p -> p.getFileName().toString().equals("R.java")).sorted().forEach(l::add);
      }
    }
    return l;
  }

  static final Pattern R_CLASS = Pattern.compile("^\\s*public\\s+static\\s+final\\s+class\\s+(\\w+)");
  /**
   * Matches int fields, final or not, with a hex or decimal value; int[] styleable arrays never
   * match.
   */
  static final Pattern R_INT = Pattern.compile("^\\s*public\\s+static\\s+(?:final\\s+)?int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");

  static String parseRJava(Path r, Map<String, Map<String, Integer>> pins) throws IOException {
    String pkg = null, type = null;
    for (String l : Files.readAllLines(r)) {
      Matcher m;
      // The first package line gives the package; each nested class line switches the current
      // type.
      if (pkg == null && (m = Pattern.compile("^\\s*package\\s+([\\w.]+)\\s*;").matcher(l)).find()) pkg = m.group(1);
      else if ((m = R_CLASS.matcher(l)).find()) type = m.group(1);
      else if (type != null && !type.equals("styleable") && (m = R_INT.matcher(l)).find()) {
        // Decoded as long and narrowed, so hex literals with the top bit set do not fail to parse.
        int id = (int) Long.decode(m.group(2)).longValue();
        // Only app-package ids, with top byte 0x7f, are pinned: 0x7f040001 is kept while
        // 0x01010000 is skipped.
        if ((id >>> 24) != 0x7f) continue;
        Integer old = pins.computeIfAbsent(type, k -> new TreeMap<>()).put(m.group(1), id);
        // Two R.java files may list the same field only with the same id; a differing id stops the
        // run.
        if (old != null && old != id) throw new IllegalStateException(r + ": " + type + "/" + m.group(1) + " pinned twice: 0x" + Integer.toHexString(old) + " and 0x" + Integer.toHexString(id));
      }
    }
    return pkg;
  }

  static Map<String, Map<String, String>> dumpNames(String aapt, Path apk) throws Exception {
    String dump = run(List.of(aapt, "dump", "resources", apk.toString()), true);
    Map<String, Map<String, String>> m = new HashMap<>();
    Matcher x = Pattern.compile("spec resource 0x([0-9a-f]+) [\\w.]+:([\\w-]+)/([^:\\s]+):").matcher(dump);
    while (x.find()) m.computeIfAbsent(x.group(2), k -> new HashMap<>()).put(x.group(3).replaceAll("[.:-]", "_"), x.group(3));
    return m;
  }

  static void writePublicXml(Path f, Map<String, Map<String, Integer>> pins, Map<String, Map<String, String>> defined) throws IOException {
    StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- generated from R.java in the sources by tools/AndroidRes.java -->\n<resources>\n");
    Map<Integer, String> byId = new HashMap<>();
    Set<String> written = new HashSet<>();
    int missing = 0;
    for (var t : pins.entrySet()) for (var e : t.getValue().entrySet()) {
      String real = defined.getOrDefault(t.getKey(), Map.of()).get(e.getKey());
      if (t.getKey().equals("id")) {
        // aapt v1 applies <public> before layouts are compiled, so "@+id/x" is not yet defined then:
        // declare every pinned id in values too (harmless duplicate of @+id; keeps R.id valid for unported layouts)
        if (real == null) real = e.getKey();
        sb.append(String.format("  <item type=\"id\" name=\"%s\"/>\n", real));
      }
      if (real == null) { missing++; notes.add("pin " + t.getKey() + "/" + e.getKey() + " skipped: not defined in any res dir"); continue; }
      // No two pins may share a numeric id, even across different types.
      String prev = byId.put(e.getValue(), t.getKey() + "/" + real);
      if (prev != null) throw new IllegalStateException("id 0x" + Integer.toHexString(e.getValue()) + " pinned for both " + prev + " and " + t.getKey() + "/" + real);
      sb.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", t.getKey(), real, e.getValue()));
      written.add(t.getKey());
    }
    // aapt v1 aborts ("First type is not attr!") unless type 0x01 is attr or empty.  aapt2-built R.java
    // has attr at 0x04 (anim, animator, array come first), so when attr is pinned elsewhere every
    // other type of the table gets a pinned slot >= 0x02 and 0x01 stays empty.
    Map<String, Integer> typeIds = new TreeMap<>();
    for (var t : pins.entrySet()) for (int id : t.getValue().values()) {
      // The type byte is bits 16 to 23: 0x7f040001 gives 0x04; every pin of one type must agree on
      // it.
      Integer old = typeIds.put(t.getKey(), (id >> 16) & 0xff);
      if (old != null && old != ((id >> 16) & 0xff)) throw new IllegalStateException("type " + t.getKey() + " pinned to two type ids");
    }
    Integer attrId = typeIds.get("attr");
    // With attr unpinned, aapt v1 would need type 0x01 for attr, so R.java placing any other type
    // there stops the run.
    if (attrId == null && typeIds.containsValue(1)) throw new IllegalStateException("aapt v1 needs type 0x01 to be attr; R.java puts another type there");
    if (attrId != null && attrId != 1) {
      Set<Integer> used = new HashSet<>(typeIds.values());
      int next = 2;
      // Types are taken in name order; each type that has defined names but no written pin gets
      // one entry pinned under its smallest real name.
      for (String type : new TreeSet<>(defined.keySet())) {
        if (written.contains(type) || defined.get(type).isEmpty()) continue;
        String first = new TreeSet<>(defined.get(type).values()).first();
        if (typeIds.containsKey(type)) {
          // R.java gives this type its slot but res/ defines none of its names yet: pin a library entry
          // into that slot at an entry index that R.java leaves free
          Set<Integer> taken = new HashSet<>();
          // Example: if R.java uses entry indexes {0, 1, 3} of this type, the extra entry gets
          // index 2.
          for (int id : pins.get(type).values()) taken.add(id & 0xffff);
          int entry = 0;
          while (taken.contains(entry)) entry++;
          sb.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x7f%02x%04x\"/> <!-- keeps type 0x01 free -->\n", type, first, typeIds.get(type), entry));
          continue;
        }
        while (used.contains(next)) next++;
        used.add(next);
        sb.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x7f%02x0000\"/> <!-- keeps type 0x01 free -->\n", type, first, next));
        notes.add("type " + type + " placed at 0x7f" + String.format("%02x", next) + " (not in R.java; keeps 0x01 free for aapt v1)");
      }
    }
    Files.createDirectories(f.getParent());
    Files.writeString(f, sb.append("</resources>\n").toString());
    // Skipped pins are listed one by one in notes; only the count is logged here.
    if (missing > 0) log(missing + " ids in R.java are not defined in res/ (not pinned; see notes.txt)");
  }

  static void verifyPins(String aapt, Path apk, Map<String, Map<String, Integer>> pins) throws Exception {
    String dump = run(List.of(aapt, "dump", "resources", apk.toString()), true);
    Map<String, Integer> got = new HashMap<>();
    Matcher x = Pattern.compile("spec resource 0x([0-9a-f]+) [\\w.]+:([\\w-]+)/([^:\\s]+):").matcher(dump);
    while (x.find()) got.put(x.group(2) + "/" + x.group(3).replaceAll("[.:-]", "_"), (int) Long.parseLong(x.group(1), 16));
    int bad = 0;
    for (var t : pins.entrySet()) for (var e : t.getValue().entrySet()) {
      // A pin whose name is absent from the table is not counted; only ids that differ are
      // counted, and each one is printed before the run stops.
      Integer g = got.get(t.getKey() + "/" + e.getKey());
      if (g != null && !g.equals(e.getValue())) { bad++; System.err.printf("[AndroidRes] MISMATCH %s/%s R.java=0x%08x table=0x%08x%n", t.getKey(), e.getKey(), e.getValue(), g); }
    }
    if (bad > 0) throw new IllegalStateException(bad + " pinned ids differ from the compiled table");
  }

  // ---------------------------------------------------------------- library R classes
  /** R.txt lines "int type name value" / "int[] styleable name { ... }" -> "type name" -> "kind|value". */
  static Map<String, String> readRTxt(Path f) throws IOException {
    Map<String, String> m = new HashMap<>();
    for (String l : Files.readAllLines(f)) {
      // Splitting into at most four words keeps a styleable value whole: "int[] styleable Foo {
      // 0x7f040001 }" becomes key "styleable Foo" with value "int[]|{ 0x7f040001 }".
      String[] w = l.trim().split("\\s+", 4);
      if (w.length == 4) m.put(w[1] + " " + w[2], w[0] + "|" + w[3]);
    }
    return m;
  }

  /**
   * Writes one R class per library package with only the symbols its AAR's R.txt listed, grouped
   * by type in sorted order, and returns the field count; no file is written when the count is 0.
   */
  static int writeLibraryR(Path gen, String pkg, Set<String> symbols, Map<String, String> table) throws IOException {
    Map<String, StringBuilder> byType = new TreeMap<>();
    int n = 0;
    for (String sym : symbols) {
      String v = table.get(sym);
      String type = sym.substring(0, sym.indexOf(' ')), name = sym.substring(sym.indexOf(' ') + 1);
      // Symbols missing from the compiled table still get a field: a styleable name without '_' is
      // the array and becomes an empty int[], while anything else, including a Foo_bar index,
      // becomes 0.
      if (v == null) { notes.add(pkg + ".R." + type + "." + name + ": not in the compiled table (set to 0)"); v = (type.equals("styleable") && !name.contains("_") ? "int[]|{ }" : "int|0"); }
      String kind = v.substring(0, v.indexOf('|')), value = v.substring(v.indexOf('|') + 1);
      byType.computeIfAbsent(type, k -> new StringBuilder())
          .append("    public static final ").append(kind).append(' ').append(name).append(" = ").append(value).append(";\n");
      n++;
    }
    if (n == 0) return 0;
    StringBuilder sb = new StringBuilder("// Generated by tools/AndroidRes.java from the AAR's R.txt and the ids of the app's resource table.\npackage ")
        .append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
    for (var e : byType.entrySet()) sb.append("  public static final class ").append(e.getKey()).append(" {\n    private ").append(e.getKey()).append("() {}\n").append(e.getValue()).append("  }\n");
    Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(f.getParent());
    Files.writeString(f, sb.append("}\n").toString());
    return n;
  }

  // ---------------------------------------------------------------- aapt
  static void runAapt(String aapt, Path framework, Path manifest, List<Path> resDirs, List<Path> assetDirs, Path apk, Path gen, List<String> extra) throws Exception {
    // Pass 1 gives gen as null and so produces only the table; extra is read only when gen is
    // given.
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "--auto-add-overlay", "--no-version-vectors",
        "-M", manifest.toString(), "-I", framework.toString(), "-F", apk.toString()));
    for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
    for (Path d : assetDirs) { cmd.add("-A"); cmd.add(d.toString()); }
    if (gen != null) {
      cmd.addAll(List.of("-m", "-J", gen.toString(), "--output-text-symbols", out.toString()));
      if (!extra.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extra)); }
    }
    String extraArgs = opt("aaptArgs", "");
    // aaptArgs is split on whitespace and appended last, so a single argument cannot contain
    // spaces.
    if (!extraArgs.isBlank()) cmd.addAll(Arrays.asList(extraArgs.trim().split("\\s+")));
    if (verbose) log(String.join(" ", cmd));
    run(cmd, false);
  }

  static String run(List<String> cmd, boolean capture) throws Exception {
    // stderr is merged into stdout and read in full before waitFor, so the child process cannot
    // block on a full pipe.
    ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
    Process p = pb.start();
    String o = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    // On a non-zero exit the output is printed and the message names only the first two words of
    // the command; the output is always returned, and capture only decides whether it is echoed in
    // verbose mode.
    if (rc != 0) { System.err.println(o); throw new IllegalStateException(cmd.get(0) + " " + cmd.get(1) + " failed (exit " + rc + ")"); }
    if (!capture && !o.isBlank() && verbose) System.out.println(o);
    return o;
  }

  static void writeTestConfig(Path props, Path manifest, Path apk) throws IOException {
    Files.createDirectories(props.getParent());
    String pkg = manifestPackage(Files.readString(manifest));
    // A manifest without a package attribute makes the package value the text "null".
    Files.writeString(props, "android_merged_manifest=" + manifest + "\nandroid_resource_apk=" + apk + "\nandroid_custom_package=" + pkg + "\n");
  }

  // ---------------------------------------------------------------- helpers
  static Document parse(Path f) throws Exception {
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    // Namespace awareness gives attributes the namespace URI and local name that walk checks.
    dbf.setNamespaceAware(true);
    return dbf.newDocumentBuilder().parse(f.toFile());
  }

  static void write(Document d, Path f) throws Exception {
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
    t.transform(new DOMSource(d), new StreamResult(f.toFile()));
  }

  static List<Element> children(Element e) {
    List<Element> l = new ArrayList<>();
    // Only element children, collected into a new list so callers can remove or replace nodes
    // while they loop.
    for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element) l.add((Element) c);
    return l;
  }

  static List<Path> xmlFiles(Path d) throws IOException {
    try (Stream<Path> s = Files.list(d)) { return s.filter(p -> p.toString().endsWith(".xml")).sorted().collect(Collectors.toList()); }
  }

  static void copyTree(Path from, Path to) throws IOException {
    try (Stream<Path> s = Files.walk(from)) {
      for (Path p : s.collect(Collectors.toList())) {
        // Files.walk lists a directory before its contents, so each target directory exists before
        // files are copied into it.
        Path t = to.resolve(from.relativize(p).toString());
        if (Files.isDirectory(p)) Files.createDirectories(t); else Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    // Reverse order deletes children before their parent directories.
    try (Stream<Path> s = Files.walk(p)) { for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x); }
  }

  static void digestTree(MessageDigest md, Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path x : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()))
        md.update((x + ":" + Files.size(x) + ":" + Files.getLastModifiedTime(x).toMillis() + "\n").getBytes());
    }
  }

  /**
   * Locations are written relative to out.
   */
  static void note(Path where, String what) { notes.add(out.relativize(where.toAbsolutePath()) + ": " + what); }
  static void log(String s) { System.out.println("[AndroidRes] " + s); }
}

/*
 * Reads the id constants of a checked-in R.java and the resources a res directory defines, then
 * either writes a values/public.xml that pins each defined resource to its R.java id or checks
 * another R.java against those ids. main loads both sides into type to field to value maps: readR
 * parses R.java line by line with regexes, and scanRes walks the res tree and fills its map
 * through add. pin or verify then joins the two maps by type and field name. scanRes also fills
 * the static VALUES_IDS set, so it must run before pin reads that set.
 */
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Keeps the ids of the checked-in R.java for the resources that src/main/res defines (run with `java ResIds.java`).
 *
 *   pin    R.java resDir outDir  : writes outDir/values/public.xml pinning each resource of resDir that R.java names
 *                                   to its R.java id ("AppTheme.NoActionBar" for AppTheme_NoActionBar), and an
 *                                   <item type="id"> for each id that only "@+id/" creates.
 *   verify R.java resDir aaptR.java : fails unless each of those has the same value in aapt's R.java.
 */
public class ResIds {
  /**
   * Captures the type name of a nested class header such as "public static final class string {";
   * readR skips the outer class R line.
   */
  static final Pattern CLASS = Pattern.compile("class\\s+(\\w+)\\s*\\{");
  /**
   * Only hex int constants match, so int[] styleable arrays (the "[" breaks "int\s+") and decimal
   * styleable index fields are never read.
   */
  static final Pattern FIELD = Pattern.compile("\\bint\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+)\\s*;");
  static final Pattern NEW_ID = Pattern.compile("@\\+id/([\\w.]+)");
  /**
   * Names declared as <item type="id"> in values files; shared mutable state written by scanRes
   * and read by pin.
   */
  static final Set<String> VALUES_IDS = new TreeSet<>();

  public static void main(String[] a) throws Exception {
    // a[1] is R.java and a[2] the res directory; a[3] is the output directory for pin or aapt's
    // R.java for verify.
    Map<String, Map<String, String>> r = readR(Path.of(a[1]));
    Map<String, Map<String, String>> defs = scanRes(Path.of(a[2]));
    switch (a[0]) {
      case "pin" -> pin(r, defs, Path.of(a[3]));
      case "verify" -> verify(r, defs, readR(Path.of(a[3])));
      default -> throw new IllegalArgumentException(a[0]);
    }
  }

  /** type -> field -> id, from an R.java; int[] styleables are skipped. */
  static Map<String, Map<String, String>> readR(Path r) throws Exception {
    Map<String, Map<String, String>> out = new TreeMap<>();
    // Stays null until the first nested class, so constants before it are dropped; afterwards it
    // holds the last class header seen.
    String type = null;
    for (String line : Files.readAllLines(r, StandardCharsets.UTF_8)) {
      Matcher c = CLASS.matcher(line);
      if (c.find() && !line.contains("class R ")) type = c.group(1);
      Matcher f = FIELD.matcher(line);
      // Only the first constant on a line is taken; lowercasing lets verify treat "0x7F010000" and
      // "0x7f010000" as equal.
      if (type != null && f.find()) out.computeIfAbsent(type, k -> new TreeMap<>()).put(f.group(1), f.group(2).toLowerCase());
    }
    return out;
  }

  /** type -> field name -> resource name, for what resDir defines. */
  static Map<String, Map<String, String>> scanRes(Path resDir) throws Exception {
    Map<String, Map<String, String>> defs = new TreeMap<>();
    var dbf = DocumentBuilderFactory.newInstance();
    try (Stream<Path> files = Files.walk(resDir, 2)) {
      for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile).sorted()::iterator) {
        // The qualifier is cut at the first dash, so "drawable-hdpi" gives "drawable" and
        // "values-night" gives "values".
        String dirType = f.getParent().getFileName().toString().split("-")[0], fn = f.getFileName().toString();
        // Every XML file, values files and layouts alike, is searched as raw text for "@+id/"
        // names.
        if (fn.endsWith(".xml")) {
          Matcher m = NEW_ID.matcher(Files.readString(f, StandardCharsets.UTF_8));
          while (m.find()) add(defs, "id", m.group(1));
        }
        // A file resource is named by the text before its first dot, so "ic_launcher.9.png"
        // becomes drawable "ic_launcher".
        if (!dirType.equals("values")) { add(defs, dirType, fn.substring(0, fn.indexOf('.'))); continue; }
        // Only direct children of the root element are visited, so nested elements such as a
        // style's <item> are not counted.
        NodeList kids = dbf.newDocumentBuilder().parse(f.toFile()).getDocumentElement().getChildNodes();
        for (int i = 0; i < kids.getLength(); i++) {
          if (kids.item(i).getNodeType() != Node.ELEMENT_NODE) continue;
          Element e = (Element) kids.item(i);
          // <item> takes its type attribute, tags ending in "array" (string-array, integer-array)
          // become "array", and any other tag is its own type.
          String tag = e.getTagName(), type = tag.equals("item") ? e.getAttribute("type") : tag.endsWith("array") ? "array" : tag;
          add(defs, type, e.getAttribute("name"));
          if (type.equals("id")) VALUES_IDS.add(e.getAttribute("name"));
        }
      }
    }
    return defs;
  }

  static void add(Map<String, Map<String, String>> defs, String type, String name) {
    // The key is the R.java field name and the value the resource name, so "AppTheme.NoActionBar"
    // is stored as AppTheme_NoActionBar -> AppTheme.NoActionBar. The same name under several
    // qualifiers collapses to one entry.
    defs.computeIfAbsent(type, k -> new TreeMap<>()).put(name.replace('.', '_'), name);
  }

  static void pin(Map<String, Map<String, String>> r, Map<String, Map<String, String>> defs, Path outDir) throws Exception {
    StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    int n = 0;
    for (var t : defs.entrySet())
      for (var d : t.getValue().entrySet()) {
        // A type absent from R.java falls back to an empty map, so the lookup yields null and the
        // next line stops the run.
        String id = r.getOrDefault(t.getKey(), Map.of()).get(d.getKey());
        // This throws before anything is written, so no public.xml is written when any defined
        // resource lacks an R.java id.
        if (id == null) throw new IllegalStateException(t.getKey() + "/" + d.getValue() + " is not in R.java");
        // Ids declared in values files already have a definition, so only ids created by "@+id/"
        // get an <item type="id">, written just before their <public>.
        if (t.getKey().equals("id") && !VALUES_IDS.contains(d.getValue()))
          pub.append("  <item type=\"id\" name=\"").append(d.getValue()).append("\"/>\n");
        pub.append("  <public type=\"").append(t.getKey()).append("\" name=\"").append(d.getValue()).append("\" id=\"").append(id).append("\"/>\n");
        n++;
      }
    Files.createDirectories(outDir.resolve("values"));
    Files.writeString(outDir.resolve("values/public.xml"), pub.append("</resources>\n"), StandardCharsets.UTF_8);
    System.out.println("ResIds: pinned " + n + " resources to their R.java ids");
  }

  static void verify(Map<String, Map<String, String>> r, Map<String, Map<String, String>> defs, Map<String, Map<String, String>> got) {
    List<String> bad = new ArrayList<>();
    for (var t : defs.entrySet())
      for (String f : t.getValue().keySet()) {
        // g is null when aapt's R.java lacks the field, and the report then shows "aapt=null".
        String want = r.get(t.getKey()).get(f), g = got.getOrDefault(t.getKey(), Map.of()).get(f);
        if (!want.equals(g)) bad.add(t.getKey() + "." + f + " R.java=" + want + " aapt=" + g);
      }
    if (!bad.isEmpty()) {
      System.err.println("ResIds: ids differ from the checked-in R.java:\n  " + String.join("\n  ", bad));
      // The nonzero exit status makes a calling build step fail.
      System.exit(1);
    }
    System.out.println("ResIds: the ids of src/main/res match the checked-in R.java");
  }
}

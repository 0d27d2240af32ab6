// The resource step of the build, run before the compilers.
// 1. Copies each library's res/ (extracted by android-libs) and rewrites what Debian's aapt v1
//    (API 29 framework) rejects: <id>/<macro> tags, format on android: attrs in styleables,
//    framework attributes and colours newer than API 29, @id/ in layouts, percent dimens.
// 2. Merges the libraries' manifests (permissions, application components) into the app's.
// 3. Runs aapt: R.java for the app, resources.ap_ and R.txt.
// 4. Writes an R class for every library package whose types extend the app's, plus the
//    fields that the rewrite dropped (as aliases or zero), and Robolectric's test_config.properties.
import groovy.xml.XmlParser
import groovy.xml.XmlNodePrinter
import java.security.MessageDigest

def appPackage = 'top.quatevik.notificationfilter'
def frameworkRes = '/usr/share/android-framework-res/framework-res.apk'
def root = project.basedir.parentFile
def srcMain = new File(root, 'src/main')
def aarRoot = new File(root, 'android-libs/target/aar')
def target = new File(project.build.directory)
def work = new File(target, 'res-build')
def libRes = new File(work, 'lib')
def gen = new File(target, 'generated-sources/r')
def apk = new File(work, 'resources.ap_')

def digestOf = { List<File> dirs ->
    def md = MessageDigest.getInstance('SHA-256')
    dirs.findAll { it.exists() }.each { d ->
        if (d.isFile()) { md.update(d.path.bytes); md.update(d.bytes); return }
        d.eachFileRecurse { f -> if (f.isFile()) { md.update(f.path.bytes); md.update(f.lastModified().toString().bytes); md.update(f.length().toString().bytes) } }
    }
    md.update(new File(project.basedir, 'resources.groovy').bytes)
    md.digest().encodeHex().toString()
}
def stamp = new File(work, 'stamp')
def digest = digestOf([new File(srcMain, 'res'), new File(srcMain, 'AndroidManifest.xml'), new File(srcMain, 'assets'), new File(root, 'android-libs/target/merge.stamp')])
if (stamp.exists() && stamp.text == digest && new File(gen, appPackage.replace('.', '/') + '/R.java').exists()) {
    log.info('resources: up to date')
    project.addCompileSourceRoot(gen.path)
    return
}
work.deleteDir(); gen.deleteDir()
work.mkdirs(); gen.mkdirs()

// Public framework resources of API 29, per type.
def publicFw = [:].withDefault { new HashSet<String>() }
def dump = [ 'aapt', 'dump', 'resources', frameworkRes ].execute()
dump.inputStream.eachLine { l ->
    def m = l =~ /spec resource 0x[0-9a-f]+ android:(\w+)\/([\w.]+): flags=0x40000000/
    if (m.find()) publicFw[m.group(1)] << m.group(2)
}
dump.waitFor()

// A fixed stand-in for an Android 12+ system colour: system_<palette>_<tone> is that tone of a blue
// (accent1/2), violet (accent3) or grey (neutral1/2) palette; system_<role>[_light|_dark] is the tone
// that Material 3's light scheme gives the role (mirrored for _dark).
def palettes = [accent1: [215, 0.55], accent2: [215, 0.22], accent3: [285, 0.35], neutral1: [215, 0.05], neutral2: [215, 0.12]]
def roleTones = [primary: ['accent1', 600], on_primary: ['accent1', 0], primary_container: ['accent1', 100], on_primary_container: ['accent1', 900],
                 secondary: ['accent2', 600], on_secondary: ['accent2', 0], secondary_container: ['accent2', 100], on_secondary_container: ['accent2', 900],
                 tertiary: ['accent3', 600], on_tertiary: ['accent3', 0], tertiary_container: ['accent3', 100], on_tertiary_container: ['accent3', 900],
                 background: ['neutral1', 10], on_background: ['neutral1', 900], surface: ['neutral1', 10], on_surface: ['neutral1', 900],
                 surface_bright: ['neutral1', 10], surface_dim: ['neutral1', 130], surface_container_lowest: ['neutral1', 0],
                 surface_container_low: ['neutral1', 40], surface_container: ['neutral1', 60], surface_container_high: ['neutral1', 80],
                 surface_container_highest: ['neutral1', 100], surface_variant: ['neutral2', 100], on_surface_variant: ['neutral2', 700],
                 outline: ['neutral2', 500], outline_variant: ['neutral2', 200]]
def hsl = { double h, double sat, double l ->
    def c = (1 - Math.abs(2 * l - 1)) * sat, x = c * (1 - Math.abs((h / 60) % 2 - 1)), m = l - c / 2
    def rgb = h < 60 ? [c, x, 0] : h < 120 ? [x, c, 0] : h < 180 ? [0, c, x] : h < 240 ? [0, x, c] : h < 300 ? [x, 0, c] : [c, 0, x]
    String.format('#FF%02X%02X%02X', *rgb.collect { Math.round((it + m) * 255) as int })
}
systemColor = { String n ->
    def m = n =~ /^system_(accent[123]|neutral[12])_(\d+)$/
    def pal, tone
    if (m.matches()) { pal = m.group(1); tone = m.group(2) as int }
    else {
        def role = n.replaceFirst(/^system_/, '').replaceFirst(/_(light|dark)$/, '')
        def fixed = role =~ /^(on_)?(primary|secondary|tertiary)_fixed(_dim|_variant)?$/
        def pt = fixed.matches() ? [['accent1', 'accent2', 'accent3'][['primary', 'secondary', 'tertiary'].indexOf(fixed.group(2))],
                                    fixed.group(1) ? (fixed.group(3) ? 700 : 900) : (fixed.group(3) ? 200 : 100)]
                                 : (roleTones[role] ?: ['neutral1', role.startsWith('on_') ? 900 : 500])
        pal = pt[0]; tone = n.endsWith('_dark') && !fixed.matches() ? 1000 - pt[1] : pt[1]
    }
    hsl(palettes[pal][0] as double, palettes[pal][1] as double, Math.max(0d, Math.min(1d, 1 - tone / 1000d)))
}

// Libraries in merge order, each with its package and R.txt.
def libs = []
aarRoot.listFiles().sort { it.name }.each { d ->
    def mf = new File(d, 'AndroidManifest.xml')
    if (!mf.exists()) return
    def manifest = new XmlParser(false, false).parseText(mf.getText('UTF-8').replace('${applicationId}', appPackage))
    libs << [dir: d, pkg: manifest.@package, res: new File(d, 'res'), rtxt: new File(d, 'R.txt'), manifest: manifest]
}

// Macros of all libraries, for inlining.
def macros = [:]
def fractions = new HashSet<String>()
libs.each { lib ->
    if (!lib.res.exists()) return
    lib.res.eachFileRecurse { f ->
        if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values')) {
            def text = f.getText('UTF-8')
            (text =~ /<macro name="([^"]+)">([^<]*)<\/macro>/).each { all, n, v -> macros[n] = v.trim() }
            (text =~ /<dimen name="([^"]+)">[-\d.]+%p?<\/dimen>/).each { all, n -> fractions << n }
        }
    }
}
def resolveMacro
resolveMacro = { String v -> v.startsWith('@macro/') ? resolveMacro(macros[v.substring(7)] ?: v) : v }
def fwcompat = new TreeSet<String>()
def fixRefs = { String s ->
    s = s.replaceAll(/@macro\/([\w.]+)/) { all, n -> resolveMacro('@macro/' + n) }
    s = s.replaceAll(/@dimen\/([\w.]+)/) { all, n -> fractions.contains(n) ? '@fraction/' + n : all }
    s = s.replaceAll(/\?android:attr\/(\w+)/) { all, n -> publicFw['attr'].contains(n) ? all : '@null' }
    // Framework resources newer than API 29 become fixed values: the system_* colours of dynamic
    // theming a tonal palette colour (systemColor), other colours grey, dimens 0dp.
    s.replaceAll(/@android:(color|dimen)\/([\w.]+)/) { all, type, n ->
        publicFw[type].contains(n) ? all : (type == 'color' ? systemColor(n) : '0dp')
    }
}
def fixValues = { String s ->
    s = s.replaceAll(/<macro name="[^"]+">[^<]*<\/macro>\s*/, '')
    s = s.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
    s = s.replaceAll(/<id name="([^"]+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
    s = s.replaceAll(/<dimen name="([^"]+)">([-\d.]+%p?)<\/dimen>/) { all, n, v -> "<item name=\"$n\" type=\"fraction\">$v</item>" }
    // styleables: android: attrs take no format; those newer than API 29 get an app-level stand-in
    s = s.replaceAll(/<attr\b[^>]*?name="android:(\w+)"[^>]*?(\/?)>/) { all, n, close ->
        if (publicFw['attr'].contains(n)) return "<attr name=\"android:$n\"$close>"
        fwcompat << n
        "<attr name=\"fwcompat_$n\"$close>"
    }
    // style items naming framework attributes newer than API 29 are dropped
    s = s.replaceAll(/(?s)<item name="android:(\w+)"[^>]*(?<!\/)>.*?<\/item>\s*/) { all, n -> publicFw['attr'].contains(n) ? all : '' }
    s = s.replaceAll(/<item name="android:(\w+)"[^>]*\/>\s*/) { all, n -> publicFw['attr'].contains(n) ? all : '' }
    fixRefs(s)
}
def fixOther = { String s, boolean layout ->
    s = s.replaceAll(/\s(android:(\w+))="[^"]*"/) { all, q, n -> publicFw['attr'].contains(n) ? all : '' }
    if (layout) s = s.replaceAll(/"@id\//, '"@+id/')
    fixRefs(s)
}
def libResDirs = []
libs.eachWithIndex { lib, i ->
    if (!lib.res.exists()) return
    def dest = new File(libRes, lib.dir.name)
    lib.res.eachFileRecurse { f ->
        if (!f.isFile()) return
        def rel = lib.res.toPath().relativize(f.toPath()).toString()
        def out = new File(dest, rel)
        out.parentFile.mkdirs()
        if (f.name.endsWith('.xml')) {
            def dir = f.parentFile.name
            def text = f.getText('UTF-8')
            out.setText(dir.startsWith('values') ? fixValues(text) : fixOther(text, dir.startsWith('layout')), 'UTF-8')
        } else {
            out.bytes = f.bytes
        }
    }
    libResDirs << dest
}
if (fwcompat) {
    def d = new File(libRes, 'fwcompat/values'); d.mkdirs()
    new File(d, 'values.xml').text = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
        fwcompat.collect { "    <attr name=\"fwcompat_$it\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>\n" }.join('') + '</resources>\n'
    libResDirs << d.parentFile
}

// Manifest: the app's, plus the libraries' permissions and application components.
def parser = { new XmlParser(false, false) }
def appManifest = parser().parse(new File(srcMain, 'AndroidManifest.xml'))
def app = appManifest.application[0]
def have = [:]
app.children().each { c -> if (c instanceof Node && c.attribute('android:name')) have[c.name() + ':' + c.attribute('android:name')] = c }
def perms = appManifest.children().findAll { it instanceof Node && it.name() in ['uses-permission', 'permission'] }.collect { it.name() + ':' + it.attribute('android:name') } as Set
def stripTools
stripTools = { Node n ->
    n.attributes().keySet().findAll { it.toString().startsWith('tools:') || it.toString().startsWith('xmlns:tools') }.each { n.attributes().remove(it) }
    n.children().findAll { it instanceof Node && it.attribute('tools:node') == 'remove' }.each { n.remove(it) }
    n.children().each { if (it instanceof Node) stripTools(it) }
}
libs.each { lib ->
    def m = lib.manifest
    m.children().each { c ->
        if (!(c instanceof Node)) return
        if (c.name() in ['uses-permission', 'permission'] && c.attribute('tools:node') != 'remove' && perms.add(c.name() + ':' + c.attribute('android:name'))) {
            stripTools(c); appManifest.children().add(0, c)
        }
    }
    m.application.each { a ->
        a.children().each { c ->
            if (!(c instanceof Node) || c.attribute('tools:node') == 'remove') return
            def name = c.attribute('android:name')
            if (name?.startsWith('.')) name = lib.pkg + name
            if (name) c.attributes()['android:name'] = name
            stripTools(c)
            def key = c.name() + ':' + name
            if (have[key]) {
                c.children().each { cc -> if (cc instanceof Node && !have[key].children().find { it instanceof Node && it.attribute('android:name') == cc.attribute('android:name') }) have[key].append(cc) }
            } else {
                have[key] = c
                app.append(c)
            }
        }
    }
}
def mergedManifest = new File(work, 'AndroidManifest.xml')
mergedManifest.withPrintWriter('UTF-8') { w ->
    w.println('<?xml version="1.0" encoding="utf-8"?>')
    def p = new XmlNodePrinter(w); p.preserveWhitespace = true; p.print(appManifest)
}

// aapt
def rtxtDir = new File(work, 'symbols'); rtxtDir.mkdirs()
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', mergedManifest.path,
           '-I', frameworkRes, '-J', gen.path, '-F', apk.path, '--output-text-symbols', rtxtDir.path]
if (new File(srcMain, 'res').exists()) cmd += ['-S', new File(srcMain, 'res').path]
libResDirs.each { cmd += ['-S', it.path] }
if (new File(srcMain, 'assets').exists()) cmd += ['-A', new File(srcMain, 'assets').path]
def proc = cmd.execute()
def err = new StringBuffer()
proc.consumeProcessOutput(err, err)
if (proc.waitFor() != 0) throw new IllegalStateException('aapt failed:\n' + err)

// R: the app's types become non-final so that each library R type can extend them.
def rJava = new File(gen, appPackage.replace('.', '/') + '/R.java')
rJava.text = rJava.text.replace('public final class R {', 'public class R {').replaceAll(/public static final class (\w+) \{/, 'public static class $1 {')
def appSymbols = [:].withDefault { new HashSet<String>() }
def appTypes = new LinkedHashSet<String>()
def styleIndex = [:]
new File(rtxtDir, 'R.txt').eachLine { l ->
    def p = l.split(' ')
    appSymbols[p[1]] << p[2]; appTypes << p[1]
    if (p[1] == 'styleable' && p[0] == 'int') styleIndex[p[2]] = p[3]
}
libs.collect { it.pkg }.unique().findAll { it && it != appPackage }.each { pkg ->
    def extras = [:].withDefault { [] }
    libs.findAll { it.pkg == pkg && it.rtxt.exists() }.each { lib ->
        lib.rtxt.eachLine { l ->
            def p = l.split(' ', 4)
            if (p.length < 3 || appSymbols[p[1]].contains(p[2])) return
            def alias = p[1] == 'styleable' ? styleIndex[p[2].replaceFirst(/_android_(\w+)$/, '_fwcompat_$1')] : null
            def value = p[0] == 'int[]' ? '{}' : (alias ?: '0')
            def decl = "public static ${p[0]} ${p[2]} = $value;"
            if (!extras[p[1]].contains(decl)) extras[p[1]] << decl
        }
    }
    def types = new LinkedHashSet(appTypes); types.addAll(extras.keySet())
    def sb = new StringBuilder("package $pkg;\n\npublic final class R {\n")
    types.each { t ->
        sb << "  public static final class $t" << (appTypes.contains(t) ? " extends ${appPackage}.R.$t" : '') << " {\n"
        extras[t].each { sb << '    ' << it << '\n' }
        sb << '  }\n'
    }
    sb << '}\n'
    def f = new File(gen, pkg.replace('.', '/') + '/R.java'); f.parentFile.mkdirs(); f.text = sb.toString()
}

// Robolectric finds the resources through this file on the test class path.
def cfg = new File(target, 'test-config/com/android/tools/test_config.properties'); cfg.parentFile.mkdirs()
def assets = new File(srcMain, 'assets'); if (!assets.exists()) { assets = new File(work, 'assets'); assets.mkdirs() }
cfg.text = "android_merged_manifest=${mergedManifest.path}\nandroid_resource_apk=${apk.path}\n" +
    "android_custom_package=${appPackage}\nandroid_merged_assets=${assets.path}\n"
project.addCompileSourceRoot(gen.path)
stamp.text = digest
log.info("resources: R for ${appPackage} and ${libs.collect { it.pkg }.unique().size()} library packages")

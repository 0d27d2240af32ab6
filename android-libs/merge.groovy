// Resolves the libraries of libraries.txt with the highest version winning (as Gradle does for
// androidx), honouring the constraints that androidx POMs state in dependencyManagement, then merges
// every jar and every AAR's classes.jar into target/classes and extracts each AAR's res/,
// AndroidManifest.xml and R.txt into target/aar/<n>/ for the app module's aapt step.
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.resolution.ArtifactDescriptorRequest
import org.eclipse.aether.resolution.ArtifactRequest
import org.apache.maven.artifact.versioning.ComparableVersion
import java.security.MessageDigest
import java.util.zip.ZipInputStream

def base = project.basedir
def out = new File(project.build.directory)
def classesDir = new File(project.build.outputDirectory)
def aarDir = new File(out, 'aar')
def listFile = new File(base, 'libraries.txt')
def stamp = new File(out, 'merge.stamp')
def digest = MessageDigest.getInstance('SHA-256').digest((listFile.text + new File(base, 'merge.groovy').text).bytes).encodeHex().toString()
if (stamp.exists() && stamp.text == digest && classesDir.isDirectory()) {
    log.info("android-libs: up to date")
    return
}

def system = session.container.lookup(RepositorySystem)
def rs = session.repositorySession
def repos = project.remoteProjectRepositories
// Left to the app pom, which declares them once: Kotlin's runtime, coroutines, okio and OkHttp.
def external = { String g, String a ->
    g == 'org.jetbrains.kotlin' || (g == 'org.jetbrains.kotlinx' && a.startsWith('kotlinx-coroutines')) ||
        g == 'com.squareup.okio' || g == 'com.squareup.okhttp3' || (g == 'org.jetbrains' && a == 'annotations')
}
def clean = { String v -> v.replaceAll(/^[\[(]([^,\])]*)[\])]$/, '$1') }
def newer = { String a, String b -> new ComparableVersion(a).compareTo(new ComparableVersion(b)) > 0 }

// Both remember their answers, a missing artifact's null too.
def descriptor = { String g, String a, String v ->
    try {
        system.readArtifactDescriptor(rs, new ArtifactDescriptorRequest(new DefaultArtifact(g, a, 'pom', v), repos, null))
    } catch (Exception e) {
        null
    }
}.memoize()
def artifactFile = { String g, String a, String v ->
    for (ext in ['aar', 'jar']) {
        try {
            return system.resolveArtifact(rs, new ArtifactRequest(new DefaultArtifact(g, a, ext, v), repos, null)).artifact.file
        } catch (Exception ignored) { }
    }
    null
}.memoize()
def exists = { String g, String a, String v -> descriptor(g, a, v) != null && artifactFile(g, a, v) != null }
// A -jvm or -desktop variant of a multiplatform library stands for its -android one where that exists.
def variant = { String g, String a, String v ->
    def m = a =~ /^(.*)-(jvm|desktop)$/
    if (m.matches() && exists(g, m.group(1) + '-android', v)) return m.group(1) + '-android'
    a
}

def want = new LinkedHashMap<String, String>()
def externals = [:]
def bump = { String g, String a, String v ->
    a = variant(g, a, v)
    def ga = "$g:$a"
    if (external(g, a)) {
        if (!externals[ga] || newer(v, externals[ga])) externals[ga] = v
        return false
    }
    if (!want[ga] || newer(v, want[ga])) { want[ga] = v; return true }
    false
}
listFile.eachLine { line ->
    line = line.trim()
    if (line && !line.startsWith('#')) {
        def p = line.split(':')
        bump(p[0], p[1], p[2])
    }
}
def changed = true
while (changed) {
    changed = false
    for (def ga : new ArrayList(want.keySet())) {
        def (g, a) = ga.split(':')
        def d = descriptor(g, a, want[ga])
        if (d == null) throw new IllegalStateException("cannot read the POM of $ga:${want[ga]}")
        for (def dep : d.dependencies) {
            if (dep.optional || !(dep.scope in ['compile', 'runtime', ''])) continue
            def art = dep.artifact
            if (bump(art.groupId, art.artifactId, clean(art.version))) changed = true
        }
        for (def md : d.managedDependencies) {
            def art = md.artifact
            def mga = "${art.groupId}:${art.artifactId}"
            if (want.containsKey(mga) && newer(clean(art.version), want[mga])) {
                want[mga] = clean(art.version); changed = true
            }
        }
    }
}

classesDir.deleteDir(); classesDir.mkdirs()
aarDir.deleteDir(); aarDir.mkdirs()
def unzip = { InputStream input, File dest, Closure<Boolean> accept ->
    def zin = new ZipInputStream(input)
    def e
    while ((e = zin.nextEntry) != null) {
        if (e.directory || !accept(e.name)) continue
        def f = new File(dest, e.name)
        f.parentFile.mkdirs()
        f.withOutputStream { o -> o << zin }
    }
}
def classEntry = { String n ->
    !(n.startsWith('META-INF/') && (n.endsWith('.SF') || n.endsWith('.RSA') || n.endsWith('.DSA'))) &&
        !n.endsWith('module-info.class')
}
def report = new StringBuilder()
int i = 0
want.each { ga, v ->
    def (g, a) = ga.split(':')
    def file = artifactFile(g, a, v)
    report << "$ga:$v ${file ? file.name.replaceAll(/.*\./, '') : 'none'}\n"
    if (file == null) return
    if (file.name.endsWith('.jar')) {
        file.withInputStream { unzip(it, classesDir, classEntry) }
        return
    }
    def dir = new File(aarDir, String.format('%03d-%s', i++, a))
    file.withInputStream { unzip(it, dir, { n -> n == 'classes.jar' || n.startsWith('libs/') || n.startsWith('res/') || n == 'AndroidManifest.xml' || n == 'R.txt' }) }
    dir.eachFileRecurse { f ->
        if (f.isFile() && f.name.endsWith('.jar')) { f.withInputStream { unzip(it, classesDir, classEntry) }; f.delete() }
    }
    new File(dir, 'coordinates.txt').text = "$ga:$v\n"
}
new File(out, 'libraries-resolved.txt').text = report.toString()
new File(out, 'externals.txt').text = externals.collect { k, v -> "$k:$v" }.join('\n') + '\n'
stamp.text = digest
log.info("android-libs: merged ${want.size()} libraries")

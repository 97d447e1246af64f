/*
 * Configures a Gradle project when run() executes: it sets the group and version properties
 * through an interceptor, then passes four closure objects in turn to java, repositories and
 * dependencies, and to tasks.named for the "test" task. Method names are resolved through a
 * call-site array that is built lazily from fillCallSiteNames and held behind a soft reference, so
 * it is rebuilt whenever the collector clears it. The metaclass lookup caches ClassInfo in a
 * static field, but only for this exact class.
 */
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import lombok.SneakyThrows;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.api.internal.project.ProjectScript;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.classpath.declarations.GroovyDynamicDispatchInterceptors;
import org.gradle.internal.instrumentation.api.types.BytecodeInterceptorFilter;
import org.gradle.internal.scripts.ScriptOrigin;

public class build_37fl90yq5udwwcyiwlofwsyt5 extends ProjectScript implements ScriptOrigin {

    private static final String originalClassName = "_BuildScript_";
    private static final String contentHash = "d1e4d416f882c01726aadadc8d3d9da3";
    private static ClassInfo staticClassInfo;
    public static transient boolean __$stMC;

    public String getOriginalClassName() {
        return originalClassName;
    }

    public String getContentHash() {
        return contentHash;
    }

    public build_37fl90yq5udwwcyiwlofwsyt5() {
        super();
        $getCallSiteArray();
    }

    @SneakyThrows
    public Object run() {
        // Fetching the array here also rebuilds it if it was cleared after the constructor ran.
        CallSite[] sites = $getCallSiteArray();
        GroovyDynamicDispatchInterceptors.intercept_setGroovyObjectProperty("com.message", build_37fl90yq5udwwcyiwlofwsyt5.class, this, "group", "build_37fl90yq5udwwcyiwlofwsyt5", BytecodeInterceptorFilter.INSTRUMENTATION_ONLY);
        GroovyDynamicDispatchInterceptors.intercept_setGroovyObjectProperty("0.0.1-SNAPSHOT", build_37fl90yq5udwwcyiwlofwsyt5.class, this, "version", "build_37fl90yq5udwwcyiwlofwsyt5", BytecodeInterceptorFilter.INSTRUMENTATION_ONLY);
        sites[0].callCurrent(this, new build_37fl90yq5udwwcyiwlofwsyt5$_run_closure1(this, this));
        sites[1].callCurrent(this, new build_37fl90yq5udwwcyiwlofwsyt5$_run_closure2(this, this));
        sites[2].callCurrent(this, new build_37fl90yq5udwwcyiwlofwsyt5$_run_closure3(this, this));
        // sites[4] reads the tasks property, then sites[3] calls named on that value with "test"
        // and the closure; the result of that call is what run() returns.
        return sites[3].call(sites[4].callGroovyObjectGetProperty(this), "test", new build_37fl90yq5udwwcyiwlofwsyt5$_run_closure4(this, this));
    }

    protected MetaClass $getStaticMetaClass() {
        // Subclasses skip the static cache and have their metaclass initialized per instance.
        if(this.getClass() != build_37fl90yq5udwwcyiwlofwsyt5.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        } else {
            ClassInfo info = staticClassInfo;
            if(staticClassInfo == null) {
                staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());
            }

            return info.getMetaClass();
        }
    }

    /**
     * Each index here must match the sites[n] used in run(), and createCallSiteArray must size the
     * array to 5.
     */
    private static void fillCallSiteNames(String[] names) {
        names[0] = "java";
        names[1] = "repositories";
        names[2] = "dependencies";
        names[3] = "named";
        names[4] = "tasks";
    }

    private static CallSiteArray createCallSiteArray() {
        String[] names = new String[5];
        fillCallSiteNames(names);
        return new CallSiteArray(build_37fl90yq5udwwcyiwlofwsyt5.class, names);
    }

    private static SoftReference callSiteArray;

    private static CallSite[] $getCallSiteArray() {
        CallSiteArray refSiteArray;
        // A null reference or a cleared target both lead to a fresh instrumented array; with no
        // locking, concurrent first calls may each build one.
        if(callSiteArray == null || (refSiteArray = (CallSiteArray)callSiteArray.get()) == null) {
            refSiteArray = instrumentedCallSiteArray();
            callSiteArray = new SoftReference(refSiteArray);
        }

        return refSiteArray.array;
    }

    private static CallSiteArray instrumentedCallSiteArray() {
        CallSiteArray array = createCallSiteArray();
        // The sites are registered with Gradle's instrumentation before the array is cached and
        // handed out.
        Instrumented.groovyCallSites(array, BytecodeInterceptorFilter.INSTRUMENTATION_ONLY);
        return array;
    }
}

import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.transform.Generated;

import java.lang.ref.SoftReference;

import lombok.SneakyThrows;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.internal.classpath.InstrumentableClosure;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.classpath.InstrumentedClosuresHelper;
import org.gradle.internal.classpath.InstrumentedGroovyMetaClassHelper;
import org.gradle.internal.instrumentation.api.types.BytecodeInterceptorFilter;
import org.gradle.internal.scripts.ScriptOrigin;

public final class build_37fl90yq5udwwcyiwlofwsyt5$_run_closure2 extends Closure implements GeneratedClosure, ScriptOrigin, InstrumentableClosure {

    private static final String originalClassName = "_BuildScript_$_run_closure2";
    private static final String contentHash = "1a118eea6a6d18a5e38e2e32a1419202";
    private static ClassInfo staticClassInfo;
    public static transient boolean __$stMC;

    public String getOriginalClassName() {
        return originalClassName;
    }

    public String getContentHash() {
        return contentHash;
    }

    public build_37fl90yq5udwwcyiwlofwsyt5$_run_closure2(Object outerInstance, Object thisObject) {
        super(outerInstance, thisObject);
        $getCallSiteArray();
    }

    @SneakyThrows
    public Object doCall$original(Object it) {
        CallSite[] sites = $getCallSiteArray();
        return sites[0].callCurrent(this);
    }

    public Object doCall(Object it) {
        InstrumentedClosuresHelper.enterInstrumentedClosure(this);

        Object result;
        try {
            result = this.doCall$original(it);
        } finally {
            InstrumentedClosuresHelper.leaveInstrumentedClosure(this);
        }

        return result;
    }

    @Generated
    public Object doCall$original() {
        $getCallSiteArray();
        return this.doCall(null);
    }

    public Object doCall() {
        InstrumentedClosuresHelper.enterInstrumentedClosure(this);

        Object result;
        try {
            result = this.doCall$original();
        } finally {
            InstrumentedClosuresHelper.leaveInstrumentedClosure(this);
        }

        return result;
    }

    protected MetaClass $getStaticMetaClass() {
        if(this.getClass() != build_37fl90yq5udwwcyiwlofwsyt5$_run_closure2.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        } else {
            ClassInfo info = staticClassInfo;
            if(staticClassInfo == null) {
                staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());
            }

            return info.getMetaClass();
        }
    }

    private static void fillCallSiteNames(String[] names) {
        names[0] = "mavenCentral";
    }

    private static CallSiteArray createCallSiteArray() {
        String[] names = new String[1];
        fillCallSiteNames(names);
        return new CallSiteArray(build_37fl90yq5udwwcyiwlofwsyt5$_run_closure2.class, names);
    }

    private static SoftReference callSiteArray;

    private static CallSite[] $getCallSiteArray() {
        CallSiteArray refSiteArray;
        if(callSiteArray == null || (refSiteArray = (CallSiteArray)callSiteArray.get()) == null) {
            refSiteArray = instrumentedCallSiteArray();
            callSiteArray = new SoftReference(refSiteArray);
        }

        return refSiteArray.array;
    }

    private static CallSiteArray instrumentedCallSiteArray() {
        CallSiteArray array = createCallSiteArray();
        Instrumented.groovyCallSites(array, BytecodeInterceptorFilter.INSTRUMENTATION_ONLY);
        return array;
    }

    private boolean isEffectivelyInstrumented;

    public void setDelegate(Object delegate) {
        InstrumentedGroovyMetaClassHelper.addInvocationHooksInClosureDispatchObject(delegate, isEffectivelyInstrumented, BytecodeInterceptorFilter.INSTRUMENTATION_ONLY);
        super.setDelegate(delegate);
    }

    public void makeEffectivelyInstrumented() {
        isEffectivelyInstrumented = true;
        InstrumentedGroovyMetaClassHelper.addInvocationHooksToEffectivelyInstrumentClosure(this, BytecodeInterceptorFilter.INSTRUMENTATION_ONLY);
    }
}

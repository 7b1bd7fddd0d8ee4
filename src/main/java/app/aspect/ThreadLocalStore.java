/*
 * Keeps a stack of CFlow bindings, either per thread or shared, with the kind chosen once at class
 * load from system properties. Each instance takes its own ThreadStack from the static factory.
 * The push methods add entries, the peek and bottom methods read them, and pop removes the top
 * entry and releases the stack once it is empty. Each push needs a matching pop, because pop on an
 * empty stack throws EmptyStackException.
 */
package app.aspect;

import java.util.Stack;
import java.util.Vector;

import org.aspectj.lang.NoAspectBoundException;

import org.aspectj.runtime.CFlow;
import org.aspectj.runtime.internal.cflowstack.ThreadStack;
import org.aspectj.runtime.internal.cflowstack.ThreadStackFactory;
import org.aspectj.runtime.internal.cflowstack.ThreadStackFactoryImpl;
import org.aspectj.runtime.internal.cflowstack.ThreadStackFactoryImpl11;

/**
 * 绑定栈，按系统属性选择 ThreadLocal 实现或共享实现
 */
public class ThreadLocalStore {
    private static ThreadStackFactory stackFactory;

    static {
        initStackFactory();
    }

    public static String getStackClassName() {
        return stackFactory.getClass().getName();
    }

    /**
     * A SecurityException from a restricted property read is treated as if the property were
     * unset.
     */
    private static String getPropertyOrDefault(String key, String defaultValue) {
        try {
            return System.getProperty(key, defaultValue);
        } catch (SecurityException ex) {
            return defaultValue;
        }
    }

    private static ThreadStackFactory newSharedStackFactory() {
        return new ThreadStackFactoryImpl11();
    }

    private static ThreadStackFactory newThreadLocalStackFactory() {
        return new ThreadStackFactoryImpl();
    }

    private ThreadStack stackHolder;

    public ThreadLocalStore() {
        this.stackHolder = stackFactory.getNewThreadStack();
    }

    private Stack getStack() {
        return stackHolder.getThreadStack();
    }

    private static void initStackFactory() {
        String defaultValue = "unspecified";
        // When the property is unset, the class file version decides, compared as strings. For
        // example "52.0" compares at or above "46.0", so it selects the ThreadLocal stack.
        String useTL = getPropertyOrDefault("aspectj.runtime.cflowstack.usethreadlocal", defaultValue);
        boolean useThreadLocalImplementation;
        if (useTL.equals("unspecified")) {
            String cfv = System.getProperty("java.class.version", "0.0");
            useThreadLocalImplementation = cfv.compareTo("46.0") >= 0;
        } else {
            // Any explicit value other than yes or true, such as no, selects the shared stack.
            useThreadLocalImplementation = (useTL.equals("yes") || useTL.equals("true"));
        }
        if (useThreadLocalImplementation) {
            stackFactory = newThreadLocalStackFactory();
        } else {
            stackFactory = newSharedStackFactory();
        }
    }

    /**
     * Returns the aspect of the top binding. NoAspectBoundException signals that nothing has been
     * pushed.
     */
    public Object currentValue() {
        CFlow binding = peekBinding();
        if (binding == null) {
            throw new NoAspectBoundException();
        }
        return binding.getAspect();
    }

    public void pushArgs(Object[] args) {
        getStack().push(new ArgsBinding(args));
    }

    public void pop() {
        Stack stack = getStack();
        stack.pop();
        // When the last entry is popped, the thread's stack is handed back through
        // removeThreadStack.
        if (stack.isEmpty()) {
            stackHolder.removeThreadStack();
        }
    }

    public CFlow bottomBinding() {
        // Stack extends Vector, so elementAt(0) is the entry pushed first, not the top.
        Vector stack = getStack();
        if (!stack.isEmpty()) {
            CFlow binding = (CFlow) stack.elementAt(0);
            return binding;
        }
        return null;
    }

    /**
     * Unlike currentValue, an empty stack yields null here instead of an exception.
     */
    public Object getArg(int i) {
        CFlow binding = peekBinding();
        if (binding == null) {
            return null;
        }
        else {
            return binding.get(i);
        }
    }

    public void pushValue(Object value) {
        getStack().push(new CFlow(value));
    }

    /**
     * Returns the raw top entry without a CFlow cast, so entries from pushObject can be read here.
     */
    public Object peekValue() {
        Stack theStack = getStack();
        if (!theStack.isEmpty()) {
            return theStack.peek();
        } else {
            throw new NoAspectBoundException();
        }
    }

    public void pushObject(Object value) {
        // An element pushed here that is not an CFlow makes peekBinding and bottomBinding
        // fail their cast.
        getStack().push(value);
    }

    public CFlow peekBinding() {
        Stack stack = getStack();
        if (!stack.isEmpty()) {
            return (CFlow) stack.peek();
        } else {
            return null;
        }
    }

    public boolean isBound() {
        return !getStack().isEmpty();
    }
}

/*
 * Each implementation adds its library's pairs of tab name and module class to the map it is
 * given.
 */
package vch.qqf.common.module;

import java.util.Map;

/**
 * Registers one library's modules (tab name to module class) into {@link IQfqModule#moduleMap}.
 * One loader is generated per library, named {@code IQfqModuleLoader$$<library>}.
 */
public interface IQfqModuleLoader {
    void loadInto(Map<String, Class> moduleMap);
}

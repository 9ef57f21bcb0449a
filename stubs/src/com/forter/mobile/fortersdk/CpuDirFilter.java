// Stand-in for the Forter fraud-prevention SDK (not served by Maven Central): picks the entries of
// a directory whose whole name matches a pattern (such as the cpu<N> folders).
package com.forter.mobile.fortersdk;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

public final class CpuDirFilter implements FileFilter {
    private final Pattern pattern;

    public CpuDirFilter(Pattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public boolean accept(File file) {
        return pattern.matcher(file.getName()).matches();
    }
}

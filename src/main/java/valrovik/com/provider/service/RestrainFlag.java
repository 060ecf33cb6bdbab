/*
 * Plain holder for an activation flag, the time it was set and the module names it covers.
 */
package valrovik.com.provider.service;

import java.util.Set;

class RestrainFlag{
    //激活状态
    private boolean active;
    //激活时间
    private long activeTime;
    //激活模块
    private Set<String> modules;

    public long getActiveTime() {
        return activeTime;
    }

    public Set<String> getModules() {
        return modules;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setActiveTime(long activeTime) {
        this.activeTime = activeTime;
    }

    /**
     * Keeps the caller's set itself, so later changes to that set show through getModules.
     */
    public void setModules(Set<String> modules) {
        this.modules = modules;
    }
}

/*
 * Recursively clears the selected flag of a node's descendants, walking down only through children
 * that were selected.
 */
package valrovik.com.provider.http.response

/**
 * 将给定节点所有后代中已选中的子节点置为未选中
 */
fun SearchChild.selectAllChildFalse(data: SearchChild?) {
    if (data == null || data.selected != false) {
        // 如果给定节点为null或者其selected状态不为false，则直接返回
        return
    }

    if (data.child == null || data.child?.options == null || data.child?.options?.isEmpty() == true) {
        // 如果给定节点的子节点为null或者其子节点的选项列表为空，则直接返回
        return
    }

    data.child?.options?.forEach { child ->
        if (child?.selected == true) {
            // Setting false before the recursive call is what lets the child pass the unselected
            // check at the top.
            child.selected = false
            // 递归遍历子节点
            selectAllChildFalse(child)
        }
    }
}

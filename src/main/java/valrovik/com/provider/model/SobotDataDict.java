/*
 * Holds a dictionary response made of five lists: agents, groups, ticket levels, ticket statuses
 * and a tree of ticket types. Each list element is a static nested bean of string fields with
 * direct getters and setters. Ticket types form the tree: TicketTypeListBean is the top level, and
 * SubTypeListBean nests itself through its own sub_type_list, so the depth is not fixed. No method
 * here looks up, filters or links entries, so callers walk the lists themselves.
 */
package valrovik.com.provider.model;

import java.io.Serializable;
import java.util.List;

public class SobotDataDict implements Serializable {

    /**
     * group_list : [{"group_name":"测试发号组","groupid":"601533"}]
     * ticket_level_list : [{"dict_name":"普通","dict_value":"0"},{"dict_name":"重要","dict_value":"1"},{"dict_name":"紧急","dict_value":"2"},{"dict_name":"非常紧急","dict_value":"3"}]
     * ticket_status_list : [{"dict_name":"打开","dict_value":"0"},{"dict_name":"处理中","dict_value":"1"},{"dict_name":"已解决","dict_value":"2"},{"dict_name":"待审核","dict_value":"3"},{"dict_name":"已关闭","dict_value":"4"}]
     * ticket_type_list : [{"companyid":"267172","node_flag":"0","parentid":"-600","sub_type_list":[{"companyid":"267172","node_flag":"0","parentid":"600190","sub_type_list":[],"type_level":"3","type_name":"一级问题下面的二级","typeid":"241320"}],"type_level":"2","type_name":"一级问题","typeid":"600190"},{"companyid":"267172","node_flag":"0","parentid":"-600","sub_type_list":[],"type_level":"2","type_name":"价格不话算","typeid":"601389"},{"companyid":"267172","node_flag":"0","parentid":"-600","sub_type_list":[{"companyid":"267172","node_flag":"0","parentid":"600193","sub_type_list":[],"type_level":"3","type_name":"搬运问题\u2014二级","typeid":"241291"}],"type_level":"2","type_name":"搬运问题","typeid":"600193"},{"companyid":"267172","node_flag":"0","parentid":"-600","sub_type_list":[{"companyid":"267172","node_flag":"0","parentid":"600194","sub_type_list":[],"type_level":"3","type_name":"汇率二级问题","typeid":"241295"}],"type_level":"2","type_name":"汇率问题","typeid":"600194"}]
     */

    private List<AgentListBean> agent_list;
    /**
     * The fields are named after the response's snake_case keys, so a field-name-based JSON mapper
     * fills them only while these exact names are kept. A list whose key is absent stays null, not
     * empty.
     */
    private List<GroupListBean> group_list;
    private List<TicketLevelListBean> ticket_level_list;
    private List<TicketStatusListBean> ticket_status_list;
    private List<TicketTypeListBean> ticket_type_list;

    /**
     * Returns the stored list reference, or null if none was set. The other list getters behave
     * the same way.
     */
    public List<AgentListBean> getAgent_list() {
        return agent_list;
    }

    public void setAgent_list(List<AgentListBean> agent_list) {
        this.agent_list = agent_list;
    }

    public List<GroupListBean> getGroup_list() {
        return group_list;
    }

    public void setGroup_list(List<GroupListBean> group_list) {
        this.group_list = group_list;
    }

    public List<TicketLevelListBean> getTicket_level_list() {
        return ticket_level_list;
    }

    public void setTicket_level_list(List<TicketLevelListBean> ticket_level_list) {
        this.ticket_level_list = ticket_level_list;
    }

    public List<TicketStatusListBean> getTicket_status_list() {
        return ticket_status_list;
    }

    public void setTicket_status_list(List<TicketStatusListBean> ticket_status_list) {
        this.ticket_status_list = ticket_status_list;
    }

    public List<TicketTypeListBean> getTicket_type_list() {
        return ticket_type_list;
    }

    public void setTicket_type_list(List<TicketTypeListBean> ticket_type_list) {
        this.ticket_type_list = ticket_type_list;
    }

    /**
     * Static, so each bean can be created without an enclosing SobotDataDict. Serializable,
     * because serializing the outer object also serializes every element of its lists.
     */
    public static class AgentListBean implements Serializable {

        private String agent_name;
        private String agentid;

        public String getAgent_name() {
            return agent_name;
        }

        public void setAgent_name(String agent_name) {
            this.agent_name = agent_name;
        }

        public String getAgentid() {
            return agentid;
        }

        public void setAgentid(String agentid) {
            this.agentid = agentid;
        }
    }

    public static class GroupListBean implements Serializable {
        /**
         * group_name : 测试发号组
         * groupid : 601533
         */

        private String group_name;
        /**
         * groupid and agentid are strings, so numeric-looking ids compare with equals and sort as
         * text.
         */
        private String groupid;

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public String getGroupid() {
            return groupid;
        }

        public void setGroupid(String groupid) {
            this.groupid = groupid;
        }
    }

    /**
     * TicketLevelListBean and TicketStatusListBean have the same two fields but are separate
     * types, so a list of one cannot be assigned to a field of the other.
     */
    public static class TicketLevelListBean implements Serializable {
        /**
         * dict_name : 普通
         * dict_value : 0
         */

        private String dict_name;
        /**
         * dict_value is kept as a string, so it is compared with equals, and any numeric use needs
         * parsing first.
         */
        private String dict_value;

        public String getDict_name() {
            return dict_name;
        }

        public void setDict_name(String dict_name) {
            this.dict_name = dict_name;
        }

        public String getDict_value() {
            return dict_value;
        }

        public void setDict_value(String dict_value) {
            this.dict_value = dict_value;
        }
    }

    public static class TicketStatusListBean implements Serializable {
        /**
         * dict_name : 打开
         * dict_value : 0
         */

        private String dict_name;
        private String dict_value;

        public String getDict_name() {
            return dict_name;
        }

        public void setDict_name(String dict_name) {
            this.dict_name = dict_name;
        }

        public String getDict_value() {
            return dict_value;
        }

        public void setDict_value(String dict_value) {
            this.dict_value = dict_value;
        }
    }

    /**
     * Top-level node of the ticket type tree. It has the same seven fields as SubTypeListBean, but
     * its sub_type_list holds SubTypeListBean, so a top-level node and a child are different
     * types.
     */
    public static class TicketTypeListBean implements Serializable {
        /**
         * companyid : 267172
         * node_flag : 0
         * parentid : -600
         * sub_type_list : [{"companyid":"267172","node_flag":"0","parentid":"600190","sub_type_list":[],"type_level":"3","type_name":"一级问题下面的二级","typeid":"241320"}]
         * type_level : 2
         * type_name : 一级问题
         * typeid : 600190
         */

        private String companyid;
        private String node_flag;
        /**
         * parentid and typeid are plain strings. Nothing here checks that a child's parentid
         * matches its parent's typeid, so a tree walk must follow sub_type_list rather than the
         * ids.
         */
        private String parentid;
        /**
         * type_level is a string, so ordering levels as text puts "10" before "2".
         */
        private String type_level;
        private String type_name;
        private String typeid;
        /**
         * May be null or empty for a leaf, so a walk should check both before recursing.
         */
        private List<SubTypeListBean> sub_type_list;

        public String getCompanyid() {
            return companyid;
        }

        public void setCompanyid(String companyid) {
            this.companyid = companyid;
        }

        /**
         * node_flag is stored as text, and no code here reads or interprets it.
         */
        public String getNode_flag() {
            return node_flag;
        }

        public void setNode_flag(String node_flag) {
            this.node_flag = node_flag;
        }

        public String getParentid() {
            return parentid;
        }

        public void setParentid(String parentid) {
            this.parentid = parentid;
        }

        public String getType_level() {
            return type_level;
        }

        public void setType_level(String type_level) {
            this.type_level = type_level;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getTypeid() {
            return typeid;
        }

        public void setTypeid(String typeid) {
            this.typeid = typeid;
        }

        public List<SubTypeListBean> getSub_type_list() {
            return sub_type_list;
        }

        public void setSub_type_list(List<SubTypeListBean> sub_type_list) {
            this.sub_type_list = sub_type_list;
        }

        /**
         * Static inside TicketTypeListBean and recursive through its own sub_type_list, so one
         * type covers every level below the top. A recursive walk ends where that list is null or
         * empty.
         */
        public static class SubTypeListBean implements Serializable {
            /**
             * companyid : 267172
             * node_flag : 0
             * parentid : 600190
             * sub_type_list : []
             * type_level : 3
             * type_name : 一级问题下面的二级
             * typeid : 241320
             */

            private String companyid;
            private String node_flag;
            private String parentid;
            private String type_level;
            private String type_name;
            private String typeid;
            /**
             * Holds children of the same type. Java serialization of a deep tree recurses once per
             * level, so very deep nesting can exhaust the stack.
             */
            private List<SubTypeListBean> sub_type_list;

            public String getCompanyid() {
                return companyid;
            }

            public void setCompanyid(String companyid) {
                this.companyid = companyid;
            }

            public String getNode_flag() {
                return node_flag;
            }

            public void setNode_flag(String node_flag) {
                this.node_flag = node_flag;
            }

            public String getParentid() {
                return parentid;
            }

            public void setParentid(String parentid) {
                this.parentid = parentid;
            }

            public String getType_level() {
                return type_level;
            }

            public void setType_level(String type_level) {
                this.type_level = type_level;
            }

            public String getType_name() {
                return type_name;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }

            public String getTypeid() {
                return typeid;
            }

            public void setTypeid(String typeid) {
                this.typeid = typeid;
            }

            /**
             * Returns the stored list, so adding to it changes this node's children directly.
             */
            public List<SubTypeListBean> getSub_type_list() {
                return sub_type_list;
            }

            public void setSub_type_list(List<SubTypeListBean> sub_type_list) {
                this.sub_type_list = sub_type_list;
            }
        }
    }
}

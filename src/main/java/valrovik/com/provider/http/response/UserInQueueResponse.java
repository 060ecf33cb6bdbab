/*
 * Response body wrapping one queue entry for a blind box: box number and id, whether this user is
 * first, the queue position, the join and lottery-start times, and the user's id and name. The
 * empty constructor leaves the entry null for parsing, while the one-argument constructor builds a
 * local entry marking the user first at position 1.
 */
package valrovik.com.provider.http.response;

public class UserInQueueResponse extends HttpBaseResponse {

    /**
     * blindBoxNo : blindBoxNo
     * blindBoxNumberId : 10
     * first : false
     * index : 1
     * joinTime : 1659510025712
     * startLotteryTime : 1659510031565
     * userId : 1
     * userName : userName
     */

    private UserQueuingModelBean userQueuingModel;

    public UserInQueueResponse() {
    }

    public UserQueuingModelBean getUserQueuingModel() {
        return userQueuingModel;
    }

    public void setUserQueuingModel(UserQueuingModelBean userQueuingModel) {
        this.userQueuingModel = userQueuingModel;
    }

    /**
     * Static nested class, so it can be created without an outer instance, as the outer
     * constructor does.
     */
    public static class UserQueuingModelBean {
        private String blindBoxNo;
        private int blindBoxNumberId;
        private boolean first;
        /**
         * Queue position; the local constructor starts it at 1, not 0.
         */
        private int index;
        private long joinTime;
        private long startLotteryTime;
        private int userId;
        private String userName;

        public UserQueuingModelBean() {
        }

        public String getBlindBoxNo() {
            return blindBoxNo;
        }

        public int getBlindBoxNumberId() {
            return blindBoxNumberId;
        }

        public int getIndex() {
            return index;
        }

        public long getJoinTime() {
            return joinTime;
        }

        public long getStartLotteryTime() {
            return startLotteryTime;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public boolean isFirst() {
            return first;
        }

        public void setBlindBoxNo(String blindBoxNo) {
            this.blindBoxNo = blindBoxNo;
        }

        public void setBlindBoxNumberId(int blindBoxNumberId) {
            this.blindBoxNumberId = blindBoxNumberId;
        }

        public void setFirst(boolean first) {
            this.first = first;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setJoinTime(long joinTime) {
            this.joinTime = joinTime;
        }

        public void setStartLotteryTime(long startLotteryTime) {
            this.startLotteryTime = startLotteryTime;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * Sets only the id, first = true and index = 1; blindBoxNo and userName stay null, and
         * joinTime, startLotteryTime and userId stay 0. For example, new UserQueuingModelBean(10)
         * gives id 10, first true, index 1.
         */
        public UserQueuingModelBean(int blindBoxNumberId) {
            this.blindBoxNumberId = blindBoxNumberId;
            this.first = true;
            this.index = 1;
        }
    }
    /**
     * Builds a ready entry without any response data, by delegating to the bean constructor above.
     */
    public UserInQueueResponse(int blindBoxNumberId){
        userQueuingModel=new UserQueuingModelBean(blindBoxNumberId);
    }
}

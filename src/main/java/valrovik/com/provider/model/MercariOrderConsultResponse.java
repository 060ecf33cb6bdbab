package valrovik.com.provider.model;

import java.io.Serializable;
import java.util.List;

public class MercariOrderConsultResponse implements Serializable {
    private Long id;
    private String status;
    /** The questions and answers of the consult, oldest first. */
    private List<Record> records;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<Record> getRecords() {
        return records;
    }

    /** One question or answer: who wrote it, what and when (ms). */
    public static class Record implements Serializable {
        private String name;
        private String content;
        private long createTime;

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}

// Stand-in for the Piano SDK's io.piano.android.api.common.ApiResponse (SDK not served):
// the envelope of an API answer, code 0 meaning success.
package io.piano.android.api.common;

public class ApiResponse<T> {
    private Integer code;
    private String message;
    private T data;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "ApiResponse(code=" + code + ", message=" + message + ", data=" + data + ")";
    }
}

package com.torvaren.op.exception;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

/**
 * JSON body of the error answers that ExceptionControllerAdvisor builds.
 */
@Getter
@Builder
@ToString
public class ErrorResponse {

	private LocalDateTime timestamp;
	private int status;
	private String title;
	private String message;
	private List<String> errors;
	private String path;

}

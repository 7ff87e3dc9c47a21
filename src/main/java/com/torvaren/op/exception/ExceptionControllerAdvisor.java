/*
 * Turns exceptions that escape web controllers into an ErrorResponse body holding a timestamp,
 * HTTP status code, title, message, list of error strings and the request URI, and returns it with
 * the same status. Spring uses the handler whose exception type is the closest match to the thrown
 * one. Bean-validation failures become 400 with one line per rejected field.
 * NoSuchElementException becomes 404, and every other RuntimeException or checked Exception
 * becomes 417 (EXPECTATION_FAILED). Only the validation handler writes to the log.
 */
package com.torvaren.op.exception;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.validation.BindingResult;
import org.springframework.validation.FieldError;
import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;

@ControllerAdvice
public class ExceptionControllerAdvisor {
	private final static Logger log = LoggerFactory.getLogger(ExceptionControllerAdvisor.class);

	//valid 발생시
	// @Valid, @Validated 에 의해서 발생되는 에러
	@ExceptionHandler(MethodArgumentNotValidException.class)
	public ResponseEntity<ErrorResponse> methodValidException(HttpServletRequest request, MethodArgumentNotValidException ex) {
		// Only field errors are read below, so object-level (global) errors from the binding
		// result add no entry to this list.
		List<String> errorList = new ArrayList<>();
		BindingResult bindingResult	= ex.getBindingResult();

		for (FieldError fieldError : bindingResult.getFieldErrors()) {
			StringBuilder builder	= new StringBuilder();
			// Example: field "name" with message "must not be blank" and a rejected null gives
			// "[name](은)는 must not be blank 입력된 값: [null]", because StringBuilder appends a null
			// object as "null".
			builder.append("["); builder.append(fieldError.getField()); builder.append("](은)는 ");
			builder.append(fieldError.getDefaultMessage());
			builder.append(" 입력된 값: ["); builder.append(fieldError.getRejectedValue()); builder.append("]");

			errorList.add(builder.toString());
		}

		ErrorResponse response = ErrorResponse.builder()
				.timestamp(LocalDateTime.now())
				.status(HttpStatus.BAD_REQUEST.value())
				.title("Arguments Not Valid(Bad Request)")
				.message("요청 데이터가 유효하지 않습니다.")
				.errors(errorList)
				.path(request.getRequestURI())
				.build();
		// Logged at error level so invalid requests show up in the log; the other handlers build
		// their response without logging.
		log.error("{}", response.toString());
		return new ResponseEntity<>(response, HttpStatus.BAD_REQUEST);
	}

	// NoSuchElementException(null Data...)
	@ExceptionHandler(NoSuchElementException.class)
	public ResponseEntity<ErrorResponse> exceptionHandler(HttpServletRequest request, NoSuchElementException ex) {
		// The exception message may be null; Collections.singletonList accepts null, so the list
		// then holds one null entry rather than being empty.
		List<String> errorList	= new ArrayList<>(Collections.singletonList(ex.getMessage()));

		ErrorResponse error = ErrorResponse.builder()
				.timestamp(LocalDateTime.now())
				.status(HttpStatus.NOT_FOUND.value())
				.title("Data Not Found")
				.message(ex.getMessage())
				.path(request.getRequestURI())
				.errors(errorList)
				.build();
		return new ResponseEntity<>(error, HttpStatus.NOT_FOUND);
	}

	// RuntimeException
	@ExceptionHandler(RuntimeException.class)
	public ResponseEntity<ErrorResponse> exceptionHandler(HttpServletRequest request, RuntimeException ex) {
		// Reached for runtime exceptions that no more specific handler matches, since
		// NoSuchElementException has its own handler above.
		List<String> errorList	= new ArrayList<>(Collections.singletonList(ex.getMessage()));

		ErrorResponse error = ErrorResponse.builder()
				.timestamp(LocalDateTime.now())
				.status(HttpStatus.EXPECTATION_FAILED.value())
				.title("RuntimeException")
				.message(ex.getMessage())
				.path(request.getRequestURI())
				.errors(errorList)
				.build();
		return new ResponseEntity<>(error, HttpStatus.EXPECTATION_FAILED);
	}

	// Exception
	@ExceptionHandler(Exception.class)
	public ResponseEntity<ErrorResponse> exceptionHandler(HttpServletRequest request, Exception ex) {
		// Final fallback for anything not caught above, including checked exceptions; it returns
		// the same 417 status, and only the title "Exception" tells it apart from the runtime
		// case.
		List<String> errorList	= new ArrayList<>(Collections.singletonList(ex.getMessage()));

		ErrorResponse error = ErrorResponse.builder()
				.timestamp(LocalDateTime.now())
				.status(HttpStatus.EXPECTATION_FAILED.value())
				.title("Exception")
				.message(ex.getMessage())
				.path(request.getRequestURI())
				.errors(errorList)
				.build();
		return new ResponseEntity<>(error, HttpStatus.EXPECTATION_FAILED);
	}

}

-- Tables of the data source "jobs", made on first use.
CREATE TABLE IF NOT EXISTS tblemployer (
  id INT IDENTITY PRIMARY KEY,
  emp_name VARCHAR, emp_password VARCHAR, emp_address VARCHAR, emp_tel VARCHAR, emp_fax VARCHAR,
  emp_email VARCHAR, emp_province VARCHAR, emp_city VARCHAR, emp_scope VARCHAR,
  emp_lastlogin DATETIME);
CREATE TABLE IF NOT EXISTS tbljobs (
  id INT IDENTITY PRIMARY KEY,
  coid INT, jb_pos VARCHAR, jb_salary INT, jb_type VARCHAR, jb_location VARCHAR,
  jb_department VARCHAR, jb_qualification VARCHAR, jb_duty VARCHAR, jb_requirement VARCHAR,
  jb_cdate DATETIME, jb_pdate DATETIME DEFAULT CURRENT_TIMESTAMP);
CREATE TABLE IF NOT EXISTS tbljobseeker (
  id INT IDENTITY PRIMARY KEY,
  js_name VARCHAR, js_pwd VARCHAR, js_fullname VARCHAR, js_address VARCHAR, js_tel VARCHAR,
  js_mobilphone VARCHAR, js_email VARCHAR, js_city VARCHAR, js_city2 VARCHAR, js_age INT,
  js_gender INT, js_marital VARCHAR, js_available INT, js_regdate DATETIME);
CREATE TABLE IF NOT EXISTS tblresume (
  resumeid INT IDENTITY PRIMARY KEY,
  jb_id INT, jb_pos VARCHAR, jb_major VARCHAR, jb_university VARCHAR, jb_type VARCHAR,
  jb_certificate VARCHAR, jb_working VARCHAR, jb_resident VARCHAR, jb_education VARCHAR,
  jb_experience VARCHAR, jb_strong VARCHAR, jb_expectsalary VARCHAR, jb_active INT,
  jb_lastupdate DATETIME);
CREATE TABLE IF NOT EXISTS tbledu (
  ins1 VARCHAR, fac1 VARCHAR, maj1 VARCHAR, yrs1 VARCHAR, type1 VARCHAR, gra1 VARCHAR,
  ins2 VARCHAR, fac2 VARCHAR, maj2 VARCHAR, yrs2 VARCHAR, type2 VARCHAR, gra2 VARCHAR);
CREATE TABLE IF NOT EXISTS tblexp (
  com1 VARCHAR, fac1 VARCHAR, maj1 VARCHAR, yrs1 VARCHAR, type1 VARCHAR, ter1 VARCHAR,
  com2 VARCHAR, fac2 VARCHAR, maj2 VARCHAR, yrs2 VARCHAR, type2 VARCHAR, ter2 VARCHAR);
CREATE TABLE IF NOT EXISTS tblJobApply (
  ID INT IDENTITY PRIMARY KEY,
  JP_ID INT, EMP_ID INT, JR_ID INT, Position VARCHAR, ApplyDate DATETIME);
CREATE TABLE IF NOT EXISTS tblviewresume (
  emp_id INT, jb_id INT, jp_id INT, title VARCHAR, content VARCHAR, interviewdate VARCHAR);
CREATE TABLE IF NOT EXISTS tblrefuseresume (
  emp_id INT, jb_id INT, jp_id INT, title VARCHAR, content VARCHAR, refusedate VARCHAR);
CREATE TABLE IF NOT EXISTS tbltop5jobseekers (
  js_name VARCHAR, js_email VARCHAR, js_tel VARCHAR, active INT);
CREATE TABLE IF NOT EXISTS tbltop5jobs (
  jb_name VARCHAR, jb_qtty INT, jb_salary VARCHAR, jb_pos VARCHAR, active INT);
